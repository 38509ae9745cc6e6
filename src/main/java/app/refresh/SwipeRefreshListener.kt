package app.refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.documents.fragments.XlsListFragment

/** Pull to refresh of a list tab; kind 8 is the Excel tab. */
class SwipeRefreshListener(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        (target as XlsListFragment).refreshFiles()
    }
}
