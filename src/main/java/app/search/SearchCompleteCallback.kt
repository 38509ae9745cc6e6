/*
 * Casts the target to PptFragment and gives its adapter filteredFiles. The empty icon and text
 * share one visibility, so both appear only when no match remains.
 */
package app.search

import android.view.View
import app.documents.fragments.PptFragment

/** A PowerPoint search finished (kind 2): the matches are shown, or the empty state. */
class SearchCompleteCallback(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val fragment = target as PptFragment
        fragment.adapter?.setItems(fragment.filteredFiles)
        val empty = if (fragment.filteredFiles.isEmpty()) View.VISIBLE else View.GONE
        fragment.emptyIconView?.visibility = empty
        fragment.emptyTextView?.visibility = empty
    }
}
