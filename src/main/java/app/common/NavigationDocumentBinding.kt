/*
 * Wraps an included header root. bind looks up nothing, so it cannot fail.
 */
package app.common

import android.view.View

/** Include binding of a list screen's header panel. */
class NavigationDocumentBinding(val root: View) {
    companion object {
        @JvmStatic
        fun bind(view: View) = NavigationDocumentBinding(view)
    }
}
