/*
 * Runs MainViewModel.refresh over files added through DocumentStore and an in-memory Room
 * database. refresh runs in a coroutine on Dispatchers.Main, and idling the main looper lets it
 * finish before the per-type LiveData lists are read. The first test shows which files are
 * dropped, how the lists split by type, and that a path already stored in tblPdfFiles is flagged.
 * The second shows that a row without a path is left out, while rows without a size or date are
 * still listed with values from the file itself.
 */
package app.search

import android.content.ContentValues
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.text.format.Formatter
import androidx.room.Room
import app.documents.DocumentStore
import app.files.formatDateTime
import com.welmelor.viewer.searchfiles.database.AppDatabase
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rules the MediaStore scanners apply, through MainViewModel.refresh(). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScannersTest {

    @Test
    fun refreshSortsByTypeKeepsRealFilesAndMarksKnownPaths() {
        val app = RuntimeEnvironment.getApplication()
        val pdf = DocumentStore.add("a.pdf")
        DocumentStore.add("SHOUT.PDF")                 // upper-case extension: dropped
        DocumentStore.add(".hidden.pdf")               // hidden: dropped
        DocumentStore.add("b.docx")
        DocumentStore.add("c.xls")
        DocumentStore.add("d.xlsx")
        DocumentStore.add("e.pptx")
        DocumentStore.add("f.txt")
        DocumentStore.add("g.txt", text = "")          // empty: dropped

        // allowMainThreadQueries keeps Room from rejecting the insert below, and any query the
        // scan makes from the main looper.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        // The row stores the same absolute path the scan reports for a.pdf, so that file comes out
        // flagged isInDatabase while b.docx, with no row, does not.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO tblPdfFiles (name, path, lastModifiedTimeLong, isRecent, isBookmarked, isLocked) VALUES (?, ?, 0, 0, 0, 0)",
            arrayOf<Any>("a.pdf", pdf.absolutePath)
        )
        val model = MainViewModel(app, SearchRepository(), FileRepository(app, db))
        // Launching on Dispatchers.Main only queues the work; it runs when the looper is idled on
        // the next line.
        val scan = CoroutineScope(Dispatchers.Main).launch { model.refresh() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(scan.isCompleted)

        assertEquals(listOf("a.pdf"), model.pdfLiveData.value!!.map { it.name })
        assertEquals(listOf("b.docx"), model.liveData.value!!.map { it.name })
        // The Excel list is sorted before the comparison, so the test does not fix the order of
        // c.xls and d.xlsx.
        assertEquals(listOf("c.xls", "d.xlsx"), model.excelLiveData.value!!.map { it.name!! }.sorted())
        assertEquals(listOf("e.pptx"), model.pptLiveData.value!!.map { it.name })
        assertEquals(listOf("f.txt"), model.txtLiveData.value!!.map { it.name })

        val a = model.pdfLiveData.value!![0]
        assertTrue(a.isInDatabase)
        assertFalse(model.liveData.value!![0].isInDatabase)
        // MediaStore dates are in seconds; the row shows the file's own date
        val txt = model.txtLiveData.value!![0]
        // For example, a lastModified of 60 becomes Date(60000), one minute after the epoch,
        // before formatting.
        assertEquals(formatDateTime(Date(txt.lastModified * 1000)), txt.date)
        assertEquals("text/plain", txt.mimeType)
    }

    /** Rows the index gives without a path, or without a size and date, are read and the lists published. */
    @Test
    fun refreshReadsRowsWithoutSizeDateOrPath() {
        val app = RuntimeEnvironment.getApplication()
        DocumentStore.add("a.pdf")
        val files = MediaStore.Files.getContentUri("external")
        app.contentResolver.insert(files, ContentValues().apply {
            // nowhere.pdf has a name, type, size and date but no _data path, and the pdf list
            // below holds only a.pdf.
            put("_display_name", "nowhere.pdf"); put("mime_type", "application/pdf"); put("_size", 10); put("date_modified", 1)
        })
        // Files the index lists with no size or date (kept outside the folders the index scans, so it fills in nothing)
        val away = File(Environment.getExternalStorageDirectory(), "Android/data/away")
        val added = listOf("c.xlsx", "e.pptx", "f.txt").associateWith { name ->
            DocumentStore.add(name, folder = away).also { file ->
                app.contentResolver.insert(files, ContentValues().apply {
                    // Only the name, path and MIME type are put, so any size or date in the row
                    // has to come from the file on disk.
                    put("_display_name", name); put("_data", file.path); put("mime_type", DocumentStore.MIME[file.extension])
                })
            }
        }
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val model = MainViewModel(app, SearchRepository(), FileRepository(app, db))
        val scan = CoroutineScope(Dispatchers.Main).launch { model.refresh() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(scan.isCompleted)

        assertEquals(listOf("a.pdf"), model.pdfLiveData.value!!.map { it.name })
        for ((name, row) in listOf("c.xlsx" to model.excelLiveData, "e.pptx" to model.pptLiveData, "f.txt" to model.txtLiveData)) {
            val file = added.getValue(name)
            assertEquals(listOf(name), row.value!!.map { it.name })
            assertEquals(Formatter.formatShortFileSize(app, file.length()), row.value!![0].size)
            // MediaStore keeps seconds, so the file's milliseconds are divided by 1000; 12345 ms
            // would give 12.
            assertEquals(file.lastModified() / 1000, row.value!![0].lastModified)
        }
    }
}
