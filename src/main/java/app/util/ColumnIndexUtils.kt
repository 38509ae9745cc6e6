package app.util

/** Layout flags the document rows read: list rows by default. */
object ColumnIndexUtils {
    @JvmField
    var isGridLayout = false

    @JvmField
    var isListLayout = true
}
