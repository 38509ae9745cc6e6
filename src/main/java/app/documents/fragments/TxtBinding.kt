/*
 * Wraps the text list layout's root and its search field.
 */
package app.documents.fragments

import android.view.View
import android.widget.EditText
import com.welmelor.viewer.R

/** Binding of the txt layout. */
class TxtBinding(val root: View, val searchInput: EditText) {
    companion object {
        @JvmStatic
        fun bind(view: View) = TxtBinding(view, view.findViewById(R.id.search_input))
    }
}
