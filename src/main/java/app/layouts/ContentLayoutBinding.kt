/*
 * Wraps an already inflated view without looking up any of its children.
 */
package app.layouts

import android.view.View

/** Include binding of a list screen's content area. */
class ContentLayoutBinding(val root: View) {
    companion object {
        @JvmStatic
        fun bind(view: View) = ContentLayoutBinding(view)
    }
}
