/*
 * Holds the views of one file row in either of two shapes; callers pick the constructor that
 * matches their list.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of layout item_file. The search list binds its text only (title = tvFile); the
 * favourites list binds name, icon and menu.
 */
public final class ItemFileBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView name;
    public final CircleImageView icon;
    public final ImageView menu;

    /**
     * Text-only form: name, icon and menu stay null, so users of this form may touch only title.
     */
    public ItemFileBinding(LinearLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
        this.name = null;
        this.icon = null;
        this.menu = null;
    }

    /**
     * Full form: title and name refer to the same view, so setting either one changes the row's
     * name.
     */
    public ItemFileBinding(LinearLayout rootView, TextView name, CircleImageView icon, ImageView menu) {
        this.rootView = rootView;
        this.title = name;
        this.name = name;
        this.icon = icon;
        this.menu = menu;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
