/*
 * Inflates the documents list layout and finds its search field.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.welmelor.viewer.R

/** Binding of fragment_docs. */
class FragmentDocsBinding(val root: View, val searchInput: EditText) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDocsBinding {
            // When attachToParent is true, inflate returns the parent, so the search field is then
            // looked up within it.
            val root = inflater.inflate(R.layout.fragment_docs, parent, attachToParent)
            return FragmentDocsBinding(root, root.findViewById(R.id.search_input))
        }
    }
}
