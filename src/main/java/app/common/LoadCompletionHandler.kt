package app.common

import android.view.View
import app.adapter.DocumentsAdapter
import app.documents.fragments.PptFragment

/** The PowerPoint scan finished (kind 7): on the main thread, the list, the empty state and the spinner. */
class LoadCompletionHandler(private val target: Any, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val fragment = target as PptFragment
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            fragment.refreshLayout?.isRefreshing = false
            fragment.adapter = DocumentsAdapter(activity, fragment.allFiles, fragment, emptyList(), null)
            fragment.recyclerView?.adapter = fragment.adapter
            val empty = if (fragment.allFiles.isEmpty()) View.VISIBLE else View.GONE
            fragment.emptyIconView?.visibility = empty
            fragment.emptyTextView?.visibility = empty
        }
    }
}
