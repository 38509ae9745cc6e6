/*
 * A vertical view that lists the entries of a DebugDataManager, filtered by category and search
 * text. Two triggers rebuild the list: the manager's change callback, and each new query value
 * while the view is attached.
 */
package app.debug.overlay

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import flows.StateFlowImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * A list of debug entries: those of [category] whose text holds the [searchQuery] text (case
 * ignored), one TextView each, rebuilt by [refreshList] and, while attached, on each new query.
 */
class DebugOverlayView(context: Context, @JvmField val debugDataManager: DebugDataManager?) : LinearLayout(context) {
    @JvmField
    var category: DebugCategory = DebugCategory.ALL

    @JvmField
    val searchQuery = StateFlowImpl("")

    /** The search box over the list (its text goes to [searchQuery] through SearchTextWatcher). */
    @JvmField
    var inputField: EditText? = null

    init {
        orientation = VERTICAL
        // This replaces any earlier onChanged, so only the latest view built on a manager is
        // updated.
        debugDataManager?.onChanged = { refreshList() }
    }

    private var queryWatch: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach creates a new MainScope, so collection runs on the main thread; the job is
        // cancelled on detach.
        queryWatch = MainScope().launch { searchQuery.collect { refreshList() } }
    }

    override fun onDetachedFromWindow() {
        queryWatch?.cancel()
        super.onDetachedFromWindow()
    }

    /** The list again for the current query (the clear button, MultiActionClickListener's default). */
    fun refreshResults() = refreshList()

    fun refreshList() {
        // The list is rebuilt from scratch each time, not diffed.
        removeAllViews()
        val query = searchQuery.value
        // An empty query matches every entry. With the query "net", an entry reading "Network
        // call" passes because case is ignored.
        debugDataManager?.entries.orEmpty()
            .filter { category == DebugCategory.ALL || it.category == category }
            .filter { it.text.contains(query, ignoreCase = true) }
            .forEach { entry -> addView(TextView(context).apply { text = entry.text }) }
    }
}
