/*
 * Binds the toolbar_for_office layout, a ConstraintLayout with back, full-screen and share images
 * and a header text. bind looks up the four children by ID in order and throws naming the first
 * missing one; the toolbarApp field is the root itself.
 */
package com.evtavo.office.officereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.office.officereader.R;

public final class ToolbarForOfficeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final AppCompatImageView enterFullScreen;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView shareFile;

  @NonNull
  public final ConstraintLayout toolbarApp;

  private ToolbarForOfficeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull AppCompatImageView enterFullScreen, @NonNull TextView headerText,
      @NonNull ImageView shareFile, @NonNull ConstraintLayout toolbarApp) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.enterFullScreen = enterFullScreen;
    this.headerText = headerText;
    this.shareFile = shareFile;
    this.toolbarApp = toolbarApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarForOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarForOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar_for_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarForOfficeBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id pointing at the view that was
    // absent and skips any lookups after it.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.enterFullScreen;
      AppCompatImageView enterFullScreen = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (enterFullScreen == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.shareFile;
      ImageView shareFile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareFile == null) {
        break missingId;
      }

      // No lookup: toolbarApp is the root, so it is always present and is the same object getRoot
      // returns; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout toolbarApp = (ConstraintLayout) rootView;

      return new ToolbarForOfficeBinding((ConstraintLayout) rootView, backBtn, enterFullScreen,
          headerText, shareFile, toolbarApp);
    }
    // Turns the failing ID into its resource name, such as the shareFile entry when only that view
    // is absent, and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
