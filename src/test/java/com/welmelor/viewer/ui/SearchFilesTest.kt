/*
 * Fills DocumentStore with named documents, opens SearchFiles and waits until its repository has
 * scanned them. It then types queries and clicks rows. rows() lays the list out and renders each
 * position as "? text" or "= text", so assertions compare whole row lists. Views looked up by
 * numeric ids are used exactly as given. After each test the app is reset and AppDatabase.instance
 * is cleared, so the next test builds a fresh database.
 */
package com.welmelor.viewer.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.documents.DocumentStore
import com.evtavo.office.officereader.AppActivity
import com.welmelor.viewer.R
import java.io.File
import com.welmelor.viewer.resetApp
import com.welmelor.viewer.searchfiles.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J12: the search-files screen over the MediaStore scan, as the app starts it. */
@RunWith(RobolectricTestRunner::class)
class SearchFilesTest {

    private lateinit var screen: SearchFiles
    private lateinit var list: RecyclerView

    @Before
    fun files() {
        DocumentStore.add("Project Plan.pdf")
        DocumentStore.add("plan notes.txt")
        DocumentStore.add("Budget plan.xlsx")
        DocumentStore.add("Team planning.pptx")
        DocumentStore.add("Letter.docx")
        DocumentStore.add("empty plan.txt", text = "")       // empty: not listed
        screen = Robolectric.buildActivity(SearchFiles::class.java).setup().get()
        // The scan starts on the IO dispatcher (ProviderSupplier 5) and lists on the main thread.
        val scanned = screen.viewModel.repository
        // Waits until the scan has filled both the text and the word lists before the list view is
        // looked up.
        DocumentStore.settle { scanned.textFiles.isNotEmpty() && scanned.wordFiles.isNotEmpty() }
        list = screen.findViewById(2131362698)
    }

    @After
    fun reset() {
        resetApp()
        // Clearing the shared instance makes the next test open a new database instead of reusing
        // this one.
        AppDatabase.instance = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun search(text: String) {
        screen.findViewById<EditText>(2131362178).setText(text)
        // The click runs the search, and the idle lets the posted list update land before rows are
        // read.
        screen.findViewById<View>(2131361990).performClick()
        idle()
    }

    /** The shown rows: "? text" for a query row, "= text" for a header row. */
    private fun rows(): List<String> {
        // An exact 480×8000 measure lays out every row, so a view holder exists for each position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 8000)
        return (0 until list.adapter!!.itemCount).map { i -> row(i) }
    }

    private fun row(i: Int): String {
        val row = list.findViewHolderForAdapterPosition(i)!!.itemView
        val header = row.findViewById<TextView>(R.id.tvHeader)
        // A row counts as a header only when it holds tvHeader; otherwise its tvFile text is read
        // as the query.
        return if (header != null) "= " + header.text else "? " + row.findViewById<TextView>(R.id.tvFile).text
    }

    private fun clickRow(text: String) {
        // If the text is absent, indexOf gives -1, no holder is found and !! throws.
        val i = rows().indexOf("= $text")
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        idle()
    }

    @Test
    fun findsByPartOfTheNameAcrossTypesAndOpensTheChosenFile() {
        search("PLAN")
        val found = rows().drop(1)
        assertEquals("? PLAN", rows()[0])
        // The found rows are sorted because their order is not fixed. The empty file and
        // Letter.docx do not match "PLAN" and are not listed.
        assertEquals(listOf("= Budget plan.xlsx", "= Project Plan.pdf", "= Team planning.pptx", "= plan notes.txt"), found.sorted())
        // The input field is cleared after each search.
        assertEquals("", screen.findViewById<EditText>(2131362178).text.toString())

        search("no such name")
        assertEquals("? no such name", rows().last())
        // A search with no match appends only its query row: 5 earlier rows plus 1 makes 6, so
        // earlier results stay listed.
        assertEquals(6, rows().size)

        clickRow("Project Plan.pdf")
        // Opening a file appends a header row with that string at the end of the list.
        assertEquals("= " + screen.getString(2131952122), rows().last())
        val pdf = shadowOf(screen).nextStartedActivity
        assertEquals(ViewerScreen::class.java.name, pdf.component!!.className)
        assertEquals(File(DocumentStore.dir, "Project Plan.pdf").absolutePath, pdf.getStringExtra("path"))
        assertEquals("Project Plan.pdf", pdf.getStringExtra("name"))
        assertEquals("application/pdf", pdf.getStringExtra("type"))
        assertTrue(pdf.getBooleanExtra("FromApp", false))

        clickRow("Budget plan.xlsx")
        val sheet = shadowOf(screen).nextStartedActivity
        assertEquals(AppActivity::class.java.name, sheet.component!!.className)
        assertEquals(File(DocumentStore.dir, "Budget plan.xlsx").absolutePath, sheet.getStringExtra("filePath"))
        assertEquals("Budget plan.xlsx", sheet.getStringExtra("FileName"))
        // The type extra is the MIME that DocumentStore maps to "xlsx".
        assertEquals(DocumentStore.MIME["xlsx"], sheet.getStringExtra("FileType"))

        // the message row carries no file: clicking it opens nothing
        clickRow(screen.getString(2131952122))
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }
}
