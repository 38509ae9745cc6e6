/*
 * Swipe-refresh callback that never reads its kind.
 */
package app.dispatch2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.capture.DeferredRunnable

/** Pull to refresh of a list tab; kind 5 is the all-documents tab, which reloads as DeferredRunnable 9 does. */
class RefreshListener(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // A new DeferredRunnable with kind 9 runs synchronously on the thread the refresh callback
        // comes from.
        DeferredRunnable(target, 9).run()
    }
}
