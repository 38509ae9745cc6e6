/*
 * Describes one document both as a stored Room row and as a scan result, keeping the transient
 * scan flags and the Kotlin aliases out of the table.
 */
package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A document row: the tblPdfFiles entity, also filled by the MediaStore scanners. The scanners in
 * app.search name a few members differently (dateText, lastModified, inDatabase); those names are
 * kept below as views of the same fields.
 */
@Entity(tableName = "tblPdfFiles")
data class PdfFile(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var name: String? = null,
    var size: String? = null,
    @ColumnInfo(name = "type") var mimeType: String? = null,
    var path: String? = null,
    @ColumnInfo(name = "lastModifiedTime") var date: String? = null,
    @ColumnInfo(name = "lastModifiedTimeLong") var dateModified: Long = 0,
    var isRecent: Boolean = false,
    var isBookmarked: Boolean = false,
    var isLocked: Boolean = false
) {
    /**
     * Not stored in the table; scanners set it from a repository lookup by path.
     */
    @Ignore
    var isInDatabase: Boolean = false

    @Ignore
    var exists: Boolean = false

    /**
     * Has no backing field: reading or writing it goes straight to date, and lastModified works
     * the same way with dateModified.
     */
    var dateText: String?
        get() = date
        set(value) {
            date = value
        }

    var lastModified: Long
        get() = dateModified
        set(value) {
            dateModified = value
        }

    var inDatabase: Boolean
        /**
         * Named inDatabase on the JVM, so Java callers use inDatabase() and inDatabase(value)
         * instead of getter and setter names.
         */
        @JvmName("inDatabase") get() = isInDatabase
        @JvmName("inDatabase") set(value) {
            isInDatabase = value
        }
}
