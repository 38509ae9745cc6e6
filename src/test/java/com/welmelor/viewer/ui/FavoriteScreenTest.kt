/*
 * Checks the favourites screen against MyDatabase's favourites table. Rows come from what is
 * inserted there or written by a list row's star. A click opens a PDF in ViewerScreen and other
 * documents in AppActivity, and removals show on resume or after the dialog's confirm. The helpers
 * lay the RecyclerView out at a fixed size so its view holders exist, find rows by their shown
 * names and poll for the activity a click starts. Each test ends with resetApp, so the next one
 * does not receive this test's database instance.
 */
package com.welmelor.viewer.ui

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.adapter.DocumentsAdapter
import app.documents.DocumentStore
import bookmarks.BookmarkEntry
import com.evtavo.office.officereader.AppActivity
import com.welmelor.viewer.R
import com.welmelor.viewer.roomdatabase.MyDatabase
import java.io.File
import com.welmelor.viewer.resetApp
import com.welmelor.viewer.searchfiles.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J11: the favourites screen over the favourites the list rows' star writes. */
@RunWith(RobolectricTestRunner::class)
class FavoriteScreenTest {

    @After
    fun reset() {
        resetApp()
        AppDatabase.instance = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun names(screen: FavoriteScreen): List<String> {
        val list = screen.findViewById<RecyclerView>(R.id.favorite_list)
        // An explicit measure and layout at 480 by 4000 creates a view holder for each row that
        // fits. A row below the laid-out height would have no holder, and the !! below would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.name).text.toString()
        }
    }

    private fun row(screen: FavoriteScreen, name: String): View {
        val list = screen.findViewById<RecyclerView>(R.id.favorite_list)
        // names lays the list out first, so the holder exists. A name that is not shown gives
        // index -1, which has no holder.
        return list.findViewHolderForAdapterPosition(names(screen).indexOf(name))!!.itemView
    }

    /** The PDF is checked on an IO thread first; waits for the screen it opens. */
    private fun started(screen: FavoriteScreen): Intent {
        // Up to 500 rounds of 10 ms, about five seconds of real time, are allowed, because the
        // check runs off the main thread and running the looper alone cannot finish it.
        repeat(500) {
            idle()
            shadowOf(screen).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing started")
    }

    @Test
    fun starredFilesShowOpenAndLeaveWhenUnstarred() {
        val app = RuntimeEnvironment.getApplication()
        val pdf = DocumentStore.add("Report.pdf")
        val doc = DocumentStore.add("Letter.docx")
        val docType = DocumentStore.MIME["docx"]!!
        // what the star in a list row writes (FavoriteClickListener)
        val favorites = MyDatabase.getDatabase(app).favoriteDao()
        // The table is emptied first, so the screen shows only the two rows inserted below.
        favorites.getAll().forEach { favorites.delete(it.path) }
        favorites.insert(BookmarkEntry("Report.pdf", pdf.absolutePath, "application/pdf"))
        favorites.insert(BookmarkEntry("Letter.docx", doc.absolutePath, docType))

        // kept on disk: a fresh database over the same file (the app restarted) has both
        val file = MyDatabase.getDatabase(app).openHelper.writableDatabase.path!!
        // Room refuses queries on the main thread unless allowMainThreadQueries is set, and this
        // test queries there.
        val reopened = Room.databaseBuilder(app, MyDatabase::class.java, file).allowMainThreadQueries().build()
        // Rows come back in insertion order: Report.pdf before Letter.docx.
        assertEquals(listOf("Report.pdf", "Letter.docx"), reopened.favoriteDao().getAll().map { it.name })
        reopened.close()

        val controller = Robolectric.buildActivity(FavoriteScreen::class.java).setup()
        val screen = controller.get()
        assertEquals(listOf("Report.pdf", "Letter.docx"), names(screen))
        // The empty-state view is hidden while there are rows.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.favorite_empty).visibility)

        row(screen, "Report.pdf").performClick()
        val viewer = started(screen)
        assertEquals(ViewerScreen::class.java.name, viewer.component!!.className)
        assertEquals(pdf.absolutePath, viewer.getStringExtra("path"))
        assertEquals("Report.pdf", viewer.getStringExtra("name"))
        assertEquals("application/pdf", viewer.getStringExtra("type"))
        assertTrue(viewer.getBooleanExtra("FromApp", false))

        row(screen, "Letter.docx").performClick()
        // The docx needs no polling: its intent is already queued right after the click, unlike
        // the PDF's.
        val office = shadowOf(screen).nextStartedActivity
        assertEquals(AppActivity::class.java.name, office.component!!.className)
        assertEquals(doc.absolutePath, office.getStringExtra("filePath"))
        assertEquals("Letter.docx", office.getStringExtra("FileName"))
        assertEquals(docType, office.getStringExtra("FileType"))

        // unstarred in a list: gone when the screen comes back
        favorites.delete(doc.absolutePath)
        // pause then resume makes the screen read the table again, which drops the Letter.docx
        // deleted above.
        controller.pause().resume()
        assertEquals(listOf("Report.pdf"), names(screen))

        // the row menu asks first: Cancel keeps it, Remove deletes it
        row(screen, "Report.pdf").findViewById<View>(R.id.menu).performClick()
        var dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.remove_favorite_cancel).performClick()
        // Cancel closes the dialog and leaves both the list and the table as they were.
        assertTrue(!dialog.isShowing)
        assertEquals(listOf("Report.pdf"), names(screen))
        row(screen, "Report.pdf").findViewById<View>(R.id.menu).performClick()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.remove_favorite_confirm).performClick()
        // names lays the list out again, so the confirmed removal must already be reflected in the
        // adapter.
        assertEquals(emptyList<String>(), names(screen))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.favorite_empty).visibility)
        assertTrue(favorites.getAll().isEmpty())
    }

    /** The star of a row in a document list, as the list lays it out. */
    private fun star(list: MainActivity) {
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // The wait lasts until the list holds exactly one row, the file the test added.
        DocumentStore.settle { rows.adapter?.itemCount == 1 }
        // The raw numbers 1000 and 2000 carry no mode bits, so they act as UNSPECIFIED specs of
        // that size. layout then fixes the list at 1000 by 2000.
        rows.measure(1000, 2000)
        rows.layout(0, 0, 1000, 2000)
        (rows.findViewHolderForAdapterPosition(0) as DocumentsAdapter.ViewHolder).thumbnail.performClick()
    }

    @Test
    fun starInAListKeepsTheFileAcrossARestartUntilUnstarred() {
        val app = RuntimeEnvironment.getApplication()
        val file = DocumentStore.add("notes.txt")
        val favorites = MyDatabase.getDatabase(app).favoriteDao()
        favorites.getAll().forEach { favorites.delete(it.path) }
        // The txtFiles extra opens MainActivity on the list in which notes.txt is the only row.
        val txtList = Intent(app, MainActivity::class.java).putExtra("documentObj", "txtFiles")
        star(Robolectric.buildActivity(MainActivity::class.java, txtList).setup().get())

        // the app restarts: the open database goes, the next one reads the file on disk
        MyDatabase.getDatabase(app).close()
        // With INSTANCE null, the next getDatabase cannot reuse the closed instance, so the screen
        // must read notes.txt back from the file.
        MyDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val controller = Robolectric.buildActivity(FavoriteScreen::class.java).setup()
        val screen = controller.get()
        assertEquals(listOf("notes.txt"), names(screen))
        row(screen, "notes.txt").performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(AppActivity::class.java.name, opened.component!!.className)
        assertEquals(file.path, opened.getStringExtra("filePath"))
        // The stored type for a .txt file is text/plain.
        assertEquals("text/plain", opened.getStringExtra("FileType"))

        // Tapping the same star a second time removes the favourite. The screen shows the removal
        // once it is paused and resumed.
        star(Robolectric.buildActivity(MainActivity::class.java, txtList).setup().get())
        controller.pause().resume()
        assertEquals(emptyList<String>(), names(screen))
    }
}
