/*
 * Rebuilds the PowerPoint tab's list from the fragment's collected files, stops the refresh
 * spinner and shows or hides the empty state.
 */
package tasks

import android.view.View
import app.adapter.DocumentsAdapter
import app.documents.fragments.PptFragment

/** A PowerPoint-tab step run on the UI thread; kind 7 follows the scan: the list, the empty state and the spinner. */
class FragmentTask(private val fragment: PptFragment, private val kind: Int) : Runnable {
    override fun run() {
        // Stops quietly when the fragment has no activity, because the adapter needs one.
        val activity = fragment.activity ?: return
        fragment.refreshLayout?.isRefreshing = false
        fragment.adapter = DocumentsAdapter(activity, fragment.allFiles, fragment, emptyList(), null)
        fragment.recyclerView?.adapter = fragment.adapter
        // One visibility serves both empty views: an empty allFiles shows them, and any other list
        // hides them.
        val empty = if (fragment.allFiles.isEmpty()) View.VISIBLE else View.GONE
        fragment.emptyIconView?.visibility = empty
        fragment.emptyTextView?.visibility = empty
    }
}
