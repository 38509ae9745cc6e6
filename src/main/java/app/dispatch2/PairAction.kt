/*
 * Runs one of four actions over two values captured at construction and the call's argument. They
 * are: calling two functions in turn, adding two elements to a serial descriptor, placing lazy
 * items through MultiAction and then reading an observed state, or writing a bookmark row. Every
 * kind other than 0–2 does the insert.
 */
package app.dispatch2

import androidx.compose.ui.layout.Placeable
import androidx.sqlite.SQLiteConnection
import bookmarks.BookmarkEntry
import favourites.FavouriteStore
import androidx.room.RoomDatabase
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import state.ObservedState

/**
 * Single-argument action over two captured values, selected by [kind].
 */
class PairAction(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                (first as Function1<Any?, Any?>).invoke(value)
                (second as Function1<Any?, Any?>).invoke(value)
                Unit
            }
            1 -> {
                val builder = value as ClassSerialDescriptorBuilder
                // The order of these calls fixes the element indices: "first" is 0 and "second" is
                // 1.
                builder.element("first", (first as KSerializer<*>).descriptor)
                builder.element("second", (second as KSerializer<*>).descriptor)
                Unit
            }
            2 -> {
                val scope = value as Placeable.PlacementScope
                // Kind 9 places every measured item in the captured list, here run inside the
                // motion-frame-of-reference placement block.
                val placer = MultiAction(second as ArrayList<*>, 9)
                scope.withMotionFrameOfReferencePlacement {
                    placer.invoke(this)
                }
                // Reading the state ties this placement to it.
                (first as ObservedState).value
                Unit
            }
            else -> {
                val connection = value as SQLiteConnection
                val handle: RoomDatabase = (first as FavouriteStore).handle
                val entry = second as BookmarkEntry
                // nullif(?, 0) stores NULL instead of 0 for the id, so an entry with id 0 is
                // written without an explicit id. A nonzero id that conflicts with an existing key
                // replaces that row.
                val _stmt = connection.prepare("INSERT OR REPLACE INTO `favourite_table` (`pdfName`,`pdfPath`,`fileType`,`id`) VALUES (?,?,?,nullif(?, 0))")
                // use closes the statement even when binding or stepping throws.
                _stmt.use { statement ->
                    val pdfName = entry.pdfName
                    if (pdfName == null) {
                        // Null fields are bound as SQL NULL rather than as text.
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, pdfName)
                    }
                    val pdfPath = entry.pdfPath
                    if (pdfPath == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, pdfPath)
                    }
                    val fileType = entry.fileType
                    if (fileType == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, fileType)
                    }
                    // The Int id is widened to a long for binding.
                    statement.bindLong(4, entry.id.toLong())
                    statement.step()
                }
                null
            }
        }
    }
}
