/*
 * Holds two shared layout flags and finds a result column by its name.
 */
package app.util

import androidx.sqlite.SQLiteStatement

/** Layout flags the document rows read: list rows by default. */
object ColumnIndexUtils {
    @JvmField
    var isGridLayout = false

    @JvmField
    var isListLayout = true

    /** The index of the result column with this name; a missing column throws IllegalArgumentException. */
    @JvmStatic
    fun columnIndex(statement: SQLiteStatement, name: String): Int {
        // A linear scan with an exact, case-sensitive compare: columns [id, name] give 1 for name
        // and throw for Name.
        for (index in 0 until statement.getColumnCount()) {
            if (statement.getColumnName(index) == name) return index
        }
        throw IllegalArgumentException("Column '$name' does not exist")
    }
}
