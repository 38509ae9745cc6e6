/*
 * A Room entity for a saved favourite, with read-only aliases over its columns.
 */
package bookmarks

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/** A favourite file: one row of favourite_table. */
@Entity(tableName = "favourite_table")
class BookmarkEntry(
    var pdfName: String?,
    var pdfPath: String?,
    var fileType: String?,
) {
    /**
     * Left at 0, Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @get:Ignore
    val name: String? get() = pdfName

    /**
     * A null path reads as an empty string.
     */
    @get:Ignore
    val path: String get() = pdfPath ?: ""

    @get:Ignore
    val type: String? get() = fileType
}
