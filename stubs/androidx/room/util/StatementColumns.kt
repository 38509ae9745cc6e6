// Stands in for Room 2.7's getColumnIndexOrThrow(SQLiteStatement, String) (Room here is 2.6): the index of a named result column.
@file:JvmName("StatementColumns")

package androidx.room.util

import androidx.sqlite.SQLiteStatement

fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int {
    for (i in 0 until stmt.getColumnCount()) {
        if (stmt.getColumnName(i) == name) return i
    }
    throw IllegalArgumentException("Column '$name' does not exist.")
}
