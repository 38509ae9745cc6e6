/*
 * Serves MediaStore queries from an in-memory SQLite files table that is refreshed from the
 * external storage before every query, and serves a row's file read-only. install registers the
 * provider and the MIME map with Robolectric before the app starts; add writes real files under
 * Documents, and the next query picks them up. settle, tapOnlyRow and nextStarted poll the main
 * looper for results that come from IO threads.
 */
package app.documents

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.ContentUris
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.DatabaseUtils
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
import java.io.RandomAccessFile
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

/**
 * The device's media index, which the host lacks: the "media" provider's files table over the
 * files that lie under the external storage (the apps' own Android/data folders aside, as on a
 * device), indexed afresh at each query as the media scanner keeps it, with the columns the app's
 * scanners read; and the MIME map a device has. AppReset installs both for every run; tests seed
 * the index by putting files there.
 */
class DocumentStore : ContentProvider() {
    /**
     * The database lives in memory and is created on first use; _data is UNIQUE, which scan relies
     * on to keep one row per path.
     */
    private val db by lazy {
        SQLiteDatabase.create(null).apply {
            execSQL(
                "CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, title TEXT, " +
                    "_data TEXT UNIQUE, _size INTEGER, mime_type TEXT, date_modified INTEGER)"
            )
        }
    }

    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // Registered before the app exists; attached to it, as the system attaches a provider, on first use.
        if (context == null) attachInfo(RuntimeEnvironment.getApplication(), ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        // Rescanning before every query lets files added between queries appear without a separate
        // indexing step.
        scan()
        // A file's own address (files/ID) is answered with that file's row alone.
        val id = uri.lastPathSegment?.toLongOrNull() ?: return db.query("files", projection, selection, args, null, null, sort)
        // The id test is ANDed onto the caller's selection and its argument is appended after the
        // caller's, so the placeholders still line up.
        val where = DatabaseUtils.concatenateWhere(selection, "_id = ?")
        return db.query("files", projection, where, DatabaseUtils.appendSelectionArgs(args, arrayOf(id.toString())), null, null, sort)
    }

    /** Gives each file under the external storage its row (kept, with its id, while the file is there). */
    @Synchronized
    private fun scan() {
        // Synchronized because lists query from IO threads, and two scans running at once could
        // interleave their deletes and inserts.
        val root = Environment.getExternalStorageDirectory()
        // Collects the paths that no longer name a regular file so their rows can be deleted,
        // which means a removed file leaves the index at the next query.
        val gone = db.query("files", arrayOf("_data"), null, null, null, null, null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.filter { !File(it).isFile }.toList()
        }
        gone.forEach { db.delete("files", "_data = ?", arrayOf(it)) }
        // onEnter returns false for Android/data, which skips that folder and everything under it;
        // other directories are walked, but only regular files get rows.
        for (file in root.walkTopDown().onEnter { it != File(root, "Android/data") }.filter { it.isFile }) {
            val values = ContentValues().apply {
                put("_display_name", file.name)
                put("title", file.nameWithoutExtension)
                put("_data", file.path)
                put("_size", file.length())
                // An extension that is not in MIME leaves mime_type null, so such a row carries no
                // type.
                put("mime_type", MIME[file.extension.lowercase()])
                // lastModified is in milliseconds while the column holds seconds:
                // 1,700,000,000,000 ms becomes 1,700,000,000.
                put("date_modified", file.lastModified() / 1000)
            }
            // Updating first keeps an existing row and its id; a path is inserted only when the
            // update changes zero rows.
            if (db.update("files", values, "_data = ?", arrayOf(file.path)) == 0) db.insert("files", null, values)
        }
    }

    /**
     * The new row's id is appended to the given URI.
     */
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
        val MIME = mapOf(
            "pdf" to "application/pdf", "doc" to "application/msword",
            "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "xls" to "application/vnd.ms-excel", "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "ppt" to "application/vnd.ms-powerpoint",
            "pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation", "txt" to "text/plain"
        )
        val dir: File get() = File(Environment.getExternalStorageDirectory(), "Documents").apply { mkdirs() }

        /** Registers the index and the MIME map before the app starts (from AppReset). */
        fun install() {
            // Registered under MediaStore's authority, so the app's queries to the media provider
            // reach this instance.
            ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, DocumentStore())
            MIME.forEach { (ext, type) -> shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(ext, type) }
        }

        /** A file put in [folder] (a one-page PDF for .pdf, else [text]); [size] sets its length. */
        fun add(name: String, size: Long? = null, modifiedSeconds: Long = 1_700_000_000L, text: String = "text of $name", folder: File = dir): File {
            val file = File(folder, name)
            file.parentFile?.mkdirs()
            if (name.endsWith(".pdf", ignoreCase = true)) writePdf(file) else file.writeText(text)
            // setLength pads or cuts the file to exactly size bytes, a .pdf included, after its
            // content has been written.
            if (size != null) RandomAccessFile(file, "rw").use { it.setLength(size) }
            // Seconds become milliseconds: the default 1,700,000,000 s becomes 1,700,000,000,000
            // ms.
            file.setLastModified(modifiedSeconds * 1000)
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
            // Up to 500 rounds of 10 ms of looper time plus 10 ms of sleep, which is about 5 s of
            // waiting before it fails.
            repeat(500) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                // The condition is checked after each idle, so main-thread work posted by the
                // loads has already run.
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
            // Measuring and laying out creates the row's view holder, which
            // findViewHolderForAdapterPosition needs.
            list.measure(1000, 2000); list.layout(0, 0, 1000, 2000)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            return main
        }

        /** The screen [activity] starts next, once it has. */
        fun nextStarted(activity: Activity): Intent {
            var started: Intent? = null
            // Polls until the shadow reports a started intent; nextStartedActivity also removes
            // that intent from the shadow's queue.
            settle { started = shadowOf(activity).nextStartedActivity; started != null }
            return started!!
        }
    }
}
