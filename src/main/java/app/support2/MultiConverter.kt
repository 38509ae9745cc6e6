/*
 * Performs one of four single-argument conversions chosen by kind. Kind 0 finds a serializer for a
 * class and wraps it as nullable, kind 1 rounds a Vector2D into a packed IntOffset, and kind 2
 * packs a two-element start/end list into a TextRange. Other kinds read every bookmarked PDF row
 * from an SQLite connection into PdfFile objects, newest id first. That database path prepares one
 * statement, resolves column indices by name once, steps through the rows and closes the statement
 * in a finally block.
 */
package app.support2

import animation.Vector2D
import app.model.PdfFile
import app.util.ColumnIndexUtils
import common.SerializerLookups
import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer
import serial.builtins.SerializerWrappers
import serial.platform.PlatformChecks
import androidx.sqlite.SQLiteConnection
import text.TextRange
import text.range.TextRanges
import unit.IntOffset

class MultiConverter(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val kClass = value as KClass<Any>
            (SerializerLookups.compiledSerializer(kClass)
                ?: when { PlatformChecks.isInterface(kClass) -> PolymorphicSerializer(kClass)
                          else -> null })
                ?.let { SerializerWrappers.nullable(it) }
        }
        1 -> {
            val vector = value as Vector2D
            // x goes in the high 32 bits and y in the low 32; masking y keeps a negative value
            // from sign-extending over x. Example: (1.6, -1.4) rounds to 2 and -1, giving
            // 0x00000002FFFFFFFF.
            IntOffset((Math.round(vector.v1).toLong() shl 32) or (Math.round(vector.v2).toLong() and 0xffffffffL))
        }
        2 -> {
            val data = value as List<Any>
            // Both entries must be non-null Ints; a null start or end throws NullPointerException.
            val start = (data[0] as Int?)!!
            val end = (data[1] as Int?)!!
            TextRange(TextRanges.pack(start, end))
        }
        else -> {
            val statement = (value as SQLiteConnection)
                .prepare("SELECT * FROM tblPdfFiles where isBookmarked = 1 ORDER BY id desc")
            try {
                val id = ColumnIndexUtils.columnIndex(statement, "id")
                val name = ColumnIndexUtils.columnIndex(statement, "name")
                val size = ColumnIndexUtils.columnIndex(statement, "size")
                val type = ColumnIndexUtils.columnIndex(statement, "type")
                val path = ColumnIndexUtils.columnIndex(statement, "path")
                val lastModifiedTime = ColumnIndexUtils.columnIndex(statement, "lastModifiedTime")
                val lastModifiedTimeLong = ColumnIndexUtils.columnIndex(statement, "lastModifiedTimeLong")
                val recent = ColumnIndexUtils.columnIndex(statement, "isRecent")
                val bookmarked = ColumnIndexUtils.columnIndex(statement, "isBookmarked")
                val locked = ColumnIndexUtils.columnIndex(statement, "isLocked")
                val files = ArrayList<PdfFile>()
                // NULL text columns become null, and the flag columns are true for any non-zero
                // value. The id is read as a long and narrowed to Int. With no matching rows the
                // list is empty.
                while (statement.step()) files.add(
                    PdfFile(
                        statement.getLong(id).toInt(),
                        if (statement.isNull(name)) null else statement.getText(name),
                        if (statement.isNull(size)) null else statement.getText(size),
                        if (statement.isNull(type)) null else statement.getText(type),
                        if (statement.isNull(path)) null else statement.getText(path),
                        if (statement.isNull(lastModifiedTime)) null else statement.getText(lastModifiedTime),
                        statement.getLong(lastModifiedTimeLong),
                        statement.getLong(recent).toInt() != 0,
                        statement.getLong(bookmarked).toInt() != 0,
                        statement.getLong(locked).toInt() != 0
                    )
                )
                files
            } finally {
                statement.close()
            }
        }
    }
}
