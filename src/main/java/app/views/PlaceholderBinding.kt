/*
 * Wraps an already inflated placeholder view without looking up any of its children.
 */
package app.views

import android.view.View

/** Include binding of a list screen's placeholder panel. */
class PlaceholderBinding(val root: View) {
    companion object {
        @JvmStatic
        fun bind(view: View) = PlaceholderBinding(view)
    }
}
