/*
 * Wraps an included content root. bind looks up nothing, so it cannot fail.
 */
package app.databinding

import android.view.View

/** Include binding of a list screen's content area. */
class ContentAllDocsBinding(val root: View) {
    companion object {
        @JvmStatic
        fun bind(view: View) = ContentAllDocsBinding(view)
    }
}
