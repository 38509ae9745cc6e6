/*
 * Holds typed references to the views of the app_activity layout, whose root is a
 * CoordinatorLayout. inflate builds the layout and then calls bind. bind looks up each required
 * child by ID and either returns a binding holding all of them or throws an exception that names
 * the first ID it could not find.
 */
package com.evtavo.office.officereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.office.officereader.R;
import com.telriro.ads.banner.PhShimmerBannerAdView;

public final class AppActivityBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout appFrame;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final LinearLayout btnPrint;

  @NonNull
  public final AppCompatImageView enterFullScreen;

  @NonNull
  public final TextView headerText;

  /**
   * Same object as rootView, taken from the root itself rather than looked up.
   */
  @NonNull
  public final CoordinatorLayout parent;

  @NonNull
  public final ImageView shareFile;

  @NonNull
  public final ConstraintLayout toolbarApp;

  private AppActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout appFrame,
      @NonNull ImageView backBtn, @NonNull PhShimmerBannerAdView banner,
      @NonNull LinearLayout btnPrint, @NonNull AppCompatImageView enterFullScreen,
      @NonNull TextView headerText, @NonNull CoordinatorLayout parent, @NonNull ImageView shareFile,
      @NonNull ConstraintLayout toolbarApp) {
    this.rootView = rootView;
    this.appFrame = appFrame;
    this.backBtn = backBtn;
    this.banner = banner;
    this.btnPrint = btnPrint;
    this.enterFullScreen = enterFullScreen;
    this.headerText = headerText;
    this.parent = parent;
    this.shareFile = shareFile;
    this.toolbarApp = toolbarApp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and attachment
    // is done explicitly below. With attachToParent true, parent must not be null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.app_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its ID in id before searching, so a break leaves id naming
    // the missing view for the error message below.
    missingId: {
      id = R.id.appFrame;
      FrameLayout appFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (appFrame == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      PhShimmerBannerAdView banner = (PhShimmerBannerAdView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      LinearLayout btnPrint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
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

      // The root is the parent view, so no lookup is needed and it cannot be missing; rootView
      // must be a CoordinatorLayout or this cast throws ClassCastException.
      CoordinatorLayout parent = (CoordinatorLayout) rootView;

      id = R.id.shareFile;
      ImageView shareFile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareFile == null) {
        break missingId;
      }

      id = R.id.toolbarApp;
      ConstraintLayout toolbarApp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarApp == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new AppActivityBinding((CoordinatorLayout) rootView, appFrame, backBtn, banner,
          btnPrint, enterFullScreen, headerText, parent, shareFile, toolbarApp);
    }
    // Resolves the numeric ID to its resource name, such as the entry for R.id.banner, so the
    // exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
