/*
 * Finishes a list refresh by rebuilding the Excel tab's adapter over its current files and
 * toggling the empty state, whatever the completion cause.
 */
package app.jobs

import android.view.View
import app.adapter.DocumentsAdapter
import app.documents.fragments.XlsListFragment

/** The Excel scan finished (kind 1): on the main thread, the list, the empty state and the spinner. */
class RefreshCompletionHandler(private val target: Any, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val fragment = target as XlsListFragment
        // A detached fragment has no activity, so nothing is updated.
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            fragment.refreshLayout?.isRefreshing = false
            // A new adapter is built on every completion, so it always reflects the latest
            // allFiles list.
            fragment.adapter = DocumentsAdapter(activity, fragment.allFiles, fragment, fragment.savedFiles, null)
            fragment.recyclerView?.adapter = fragment.adapter
            val empty = if (fragment.allFiles.isEmpty()) View.VISIBLE else View.GONE
            fragment.emptyIcon?.visibility = empty
            fragment.emptyText?.visibility = empty
        }
    }
}
