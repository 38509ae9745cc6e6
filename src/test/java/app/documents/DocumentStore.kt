package app.documents

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.recyclerview.widget.RecyclerView
import com.lowagie.text.Document
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfWriter
import com.welmelor.viewer.ui.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device's media index in a test: the "media" provider's files table, over files on disk. */
class DocumentStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _size INTEGER, mime_type TEXT, date_modified INTEGER)")
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        db.query("files", projection, selection, args, null, null, sort)

    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("files", null, values))
    override fun getType(uri: Uri): String? = null

    /** The file of a row, as the media provider serves it. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        db.rawQuery("SELECT _data FROM files WHERE _id = ?", arrayOf(uri.lastPathSegment)).use { c ->
            if (!c.moveToFirst()) throw java.io.FileNotFoundException(uri.toString())
            ParcelFileDescriptor.open(File(c.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY)
        }
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int = 0

    companion object {
        private val MIME = mapOf(
            "pdf" to "application/pdf", "doc" to "application/msword",
            "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "xls" to "application/vnd.ms-excel", "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "ppt" to "application/vnd.ms-powerpoint",
            "pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation", "txt" to "text/plain"
        )
        lateinit var store: DocumentStore
        val dir: File get() = File(Environment.getExternalStorageDirectory(), "Documents").apply { mkdirs() }

        fun install() {
            store = Robolectric.setupContentProvider(DocumentStore::class.java, MediaStore.AUTHORITY)
            MIME.forEach { (ext, type) -> shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(ext, type) }
        }

        /** A file on disk and its media row; [size] overrides the indexed size. */
        fun add(name: String, size: Long? = null, modifiedSeconds: Long = 1_700_000_000L): File {
            val file = File(dir, name)
            if (name.endsWith(".pdf")) writePdf(file) else file.writeText("text of $name")
            file.setLastModified(modifiedSeconds * 1000)
            store.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
                put("_data", file.path)
                put("_size", size ?: file.length())
                put("mime_type", MIME.getValue(name.substringAfterLast('.')))
                put("date_modified", modifiedSeconds)
            })
            return file
        }

        fun writePdf(file: File) {
            val document = Document()
            PdfWriter.getInstance(document, FileOutputStream(file))
            document.open()
            document.add(Paragraph("page of ${file.name}"))
            document.close()
        }

        /** Runs the main looper, its clock going on as the time slept, until [done] holds (the lists load on IO threads). */
        fun settle(done: () -> Boolean) {
            repeat(500) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                if (done()) return
                Thread.sleep(10)
            }
            throw AssertionError("condition not reached")
        }

        /** The document lists opened on [tab] (with [extras]), once [listId] shows its one row, with that row tapped. */
        fun tapOnlyRow(tab: String, listId: Int, vararg extras: Pair<String, String>): MainActivity {
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("documentObj", tab)
            extras.forEach { (key, value) -> intent.putExtra(key, value) }
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            val list = main.findViewById<RecyclerView>(listId)
            settle { (list.adapter?.itemCount ?: 0) == 1 }
            list.measure(1000, 2000); list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            return main
        }

        /** The screen [activity] starts next, once it has. */
        fun nextStarted(activity: Activity): Intent {
            var started: Intent? = null
            settle { started = shadowOf(activity).nextStartedActivity; started != null }
            return started!!
        }
    }
}
