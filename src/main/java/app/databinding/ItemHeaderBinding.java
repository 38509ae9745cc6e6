/*
 * Holds a section header row's root view and its title view.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of layout item_header (title = tvHeader). */
public final class ItemHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;

    public ItemHeaderBinding(LinearLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    /**
     * Returns the LinearLayout the row was built from, as ViewBinding requires.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
