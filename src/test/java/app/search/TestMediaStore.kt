package app.search

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.lowagie.text.Document
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfWriter
import java.io.File
import java.io.FileOutputStream
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The device's media index for a test: a provider for the "media" authority over a files table
 * with the columns the scanners read, and the MIME map a device has.
 */
class TestMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, title TEXT, " +
                "_data TEXT, _size INTEGER, mime_type TEXT, date_modified INTEGER)"
        )
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        db.query("files", projection, selection, selectionArgs, null, null, sortOrder)

    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("files", null, values))

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0

    companion object {
        val MIME = mapOf(
            "pdf" to "application/pdf",
            "doc" to "application/msword",
            "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "xls" to "application/vnd.ms-excel",
            "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "ppt" to "application/vnd.ms-powerpoint",
            "pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "txt" to "text/plain"
        )

        fun install() {
            Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
            val map = shadowOf(MimeTypeMap.getSingleton())
            MIME.forEach { (ext, mime) -> map.addExtensionMimeTypeMapping(ext, mime) }
        }

        fun documents(): File = File(Environment.getExternalStorageDirectory(), "Documents").apply { mkdirs() }

        /** Writes the file (a real one-page PDF for .pdf, else the text) and lists it. */
        fun add(context: Context, file: File, text: String = "content of ${file.name}"): File {
            file.parentFile?.mkdirs()
            if (file.name.endsWith(".pdf")) {
                val document = Document()
                PdfWriter.getInstance(document, FileOutputStream(file))
                document.open()
                document.add(Paragraph(text))
                document.close()
            } else {
                file.writeText(text)
            }
            val values = ContentValues()
            values.put("_display_name", file.name)
            values.put("title", file.nameWithoutExtension)
            values.put("_data", file.absolutePath)
            values.put("_size", file.length())
            values.put("mime_type", MIME[file.extension.lowercase()])
            values.put("date_modified", file.lastModified() / 1000)
            context.contentResolver.insert(MediaStore.Files.getContentUri("external"), values)
            return file
        }
    }
}
