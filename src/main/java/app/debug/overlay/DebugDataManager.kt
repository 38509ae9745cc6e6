/*
 * Holds the overlay's current entries and reads them again on demand.
 */
package app.debug.overlay

import android.content.Context

/**
 * Collects the overlay's entries from [source] for the attached context; [refresh] collects them
 * again and tells [onChanged].
 */
class DebugDataManager(private val source: (Context) -> List<DebugEntry>) {
    var entries: List<DebugEntry> = emptyList()
        private set
    var onChanged: (() -> Unit)? = null
    /**
     * Null until attach, so a refresh before that yields an empty list and still notifies.
     */
    private var context: Context? = null

    fun attach(context: Context) {
        this.context = context
        refresh()
    }

    fun refresh() {
        entries = context?.let(source) ?: emptyList()
        onChanged?.invoke()
    }
}
