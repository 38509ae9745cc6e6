package app.debug.overlay

/** One line of the debug overlay. */
data class DebugEntry(val category: DebugCategory, val text: String)
