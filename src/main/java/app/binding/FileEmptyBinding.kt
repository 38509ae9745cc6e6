/*
 * Wraps the empty-state root. bind looks up no children and cannot fail.
 */
package app.binding

import android.view.View

/** Include binding of a list screen's empty-state panel. */
class FileEmptyBinding(val root: View) {
    companion object {
        @JvmStatic
        fun bind(view: View) = FileEmptyBinding(view)
    }
}
