/*
 * Handles a pull-down by running TaskRunner kind 5 on its target directly inside the callback.
 */
package app.refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core2.TaskRunner

/** Pull to refresh of a list tab; kind 8 is the Excel tab, which reloads as TaskRunner 5 does. */
class SwipeRefreshListener(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        TaskRunner(target, 5).run()
    }
}
