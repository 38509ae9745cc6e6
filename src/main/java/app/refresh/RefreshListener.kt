/*
 * Reloads the PowerPoint tab's files when the user pulls down, casting its target to that
 * fragment.
 */
package app.refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.documents.fragments.PptFragment

/** Pull to refresh of a list tab; kind 6 is the PowerPoint tab. */
class RefreshListener(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        (target as PptFragment).refreshFiles()
    }
}
