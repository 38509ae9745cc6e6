package app.dispatch2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.documents.fragments.AllDocsFragment

/** Pull to refresh of a list tab; kind 5 is the all-documents tab. */
class RefreshListener(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        (target as AllDocsFragment).fetchFiles()
    }
}
