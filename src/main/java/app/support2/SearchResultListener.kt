/*
 * Casts the target to XlsListFragment and gives its adapter filteredFiles. The empty icon and text
 * share one visibility, so both appear only when no match remains.
 */
package app.support2

import android.view.View
import app.documents.fragments.XlsListFragment

/** An Excel search finished (kind 3): the matches are shown, or the empty state. */
class SearchResultListener(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val fragment = target as XlsListFragment
        fragment.adapter?.setItems(fragment.filteredFiles)
        val empty = if (fragment.filteredFiles.isEmpty()) View.VISIBLE else View.GONE
        fragment.emptyIcon?.visibility = empty
        fragment.emptyText?.visibility = empty
    }
}
