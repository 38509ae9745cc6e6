/*
 * Robolectric tests of PDF merging, using real PDFs written with the com.lowagie library and added
 * through DocumentStore. The files are picked in the PDF list that home's merge tile opens,
 * reordered or pruned on ReorderScreen, and merged into the app's MergeFiles directory. Each
 * source has its own page size, so the output's page sizes show which source each page came from
 * and in what order. Loading, selecting and merging finish asynchronously, so every step waits on
 * DocumentStore.settle with the condition it needs. The result is read back with PdfReader and
 * then opened in SavedFilesTabsActivity.
 */
package com.welmelor.viewer.ui

import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DocumentsAdapter
import app.adapter.ReorderAdapter
import app.documents.DocumentStore
import app.documents.fragments.SavedFilesFragment
import app.files.lastUpdateTime
import app.files.SwipeCallback
import com.lowagie.text.Document
import com.lowagie.text.PageSize
import com.lowagie.text.Paragraph
import com.lowagie.text.Rectangle
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.PdfWriter
import com.welmelor.viewer.R
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** J19: PDFs picked in the merge mode of the PDF list, reordered on ReorderScreen, merged into MergeFiles. */
@RunWith(RobolectricTestRunner::class)
class MergeFlowTest {
    /** A listed PDF of [count] pages of [size]; the page size tells the sources apart in the merge. */
    private fun listedPdf(name: String, size: Rectangle, count: Int): File = DocumentStore.add(name).apply {
        // Each page holds one paragraph naming the file and page; the newPage after the last
        // paragraph leaves no blank page, as the page counts checked later show.
        val document = Document(size)
        PdfWriter.getInstance(document, FileOutputStream(this))
        document.open()
        repeat(count) { document.add(Paragraph("$name ${it + 1}")); document.newPage() }
        document.close()
    }

    private fun RecyclerView.holder(position: Int): RecyclerView.ViewHolder {
        // Forcing layout makes the RecyclerView create and bind holders; without it
        // findViewHolderForAdapterPosition returns null.
        measure(1000, 2000); layout(0, 0, 1000, 2000)
        return findViewHolderForAdapterPosition(position)!!
    }

    private fun RecyclerView.row(position: Int): View = holder(position).itemView

    /** The PDF list as home's merge tile opens it, once it shows [rows] rows, each with its select box; the boxes of its first [select] rows are tapped. */
    private fun mergeList(rows: Int, select: Int): MainActivity {
        // The same storage setup as IndexActivityTest, so the merge tile opens the list instead of
        // asking for access.
        ShadowEnvironment.addExternalDir("sdcard")
        val home = Robolectric.buildActivity(IndexActivity::class.java).setup().get()
        shadowOf(home.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), home.packageName, AppOpsManager.MODE_ALLOWED)
        // Clearing lastUpdateTime and letting a second pass keeps the tile click from being
        // dropped.
        lastUpdateTime = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.binding.content.mergeTile.performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.pdf_list)
        // Rows load asynchronously, and the check below needs all of them.
        DocumentStore.settle { (list.adapter?.itemCount ?: 0) == rows }
        // Merge mode shows a select box on every row.
        assertEquals(List(rows) { View.VISIBLE }, List(rows) { list.row(it).findViewById<View>(R.id.select_img).visibility })
        val listed = (list.adapter as DocumentsAdapter).displayedItems
        for (i in 0 until select) {
            list.row(i).findViewById<View>(R.id.select_img).performClick()
            // Each selection lands later, so the loop waits for it before tapping the next box.
            DocumentStore.settle { listed[i].selected }
        }
        return main
    }

    @Test
    fun j19PickThreeDropOneMoveOneAndMergeInTheChosenOrder() {
        // In points, A4 is 595 by 842 and Letter is 612 by 792; these are the pairs checked in the
        // output.
        listedPdf("a.pdf", PageSize.A4, 2)
        listedPdf("b.pdf", PageSize.A5, 1)
        listedPdf("c.pdf", PageSize.LETTER, 3)
        val main = mergeList(3, 3)
        val listed = (main.findViewById<RecyclerView>(R.id.pdf_list).adapter as DocumentsAdapter).displayedItems
        // The action text hands the selection on to ReorderScreen.
        main.findViewById<View>(R.id.action_text).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ReorderScreen::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(ReorderScreen::class.java, started).setup().get()
        val rows = screen.binding.files
        fun names() = (0 until rows.adapter!!.itemCount).map { rows.row(it).findViewById<TextView>(R.id.pdfName).text.toString() }
        // Rows arrive on ReorderScreen in the list's order.
        assertEquals(listed.map { it.name }, names())
        // Remove tapped twice before the rows are laid out again: the second tap removes nothing.
        val remove = rows.row(names().indexOf("b.pdf")).findViewById<View>(R.id.delete)
        remove.performClick()
        remove.performClick()
        assertFalse(screen.isFinishing)
        val kept = names()
        assertEquals(listed.map { it.name }.filter { it != "b.pdf" }, kept)
        // Dragging the lower row onto the upper one swaps them.
        SwipeCallback(rows.adapter as ReorderAdapter).onMove(rows, rows.holder(1), rows.holder(0))
        // With two rows left, a swap is the same as a reversal.
        assertEquals(kept.reversed(), names())

        screen.binding.header.doneBtn.performClick()
        // Waiting ends on either success or an error toast; the next line requires success.
        DocumentStore.settle { screen.isMerged || ShadowToast.getTextOfLatestToast() != null }
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        val merged = screen.getExternalFilesDir("MergeFiles")!!.listFiles()!!.single()
        assertTrue(merged.name, merged.name.matches(Regex("Merge_\\d+\\.pdf")))
        val reader = PdfReader(merged.path)
        // Expected sizes per source, joined in the final order. If kept is [a.pdf, c.pdf], the
        // output is three 612x792 pages and then two 595x842 pages.
        val pages = mapOf("a.pdf" to List(2) { 595 to 842 }, "c.pdf" to List(3) { 612 to 792 })
        assertEquals(kept.reversed().flatMap { pages.getValue(it) },
            (1..reader.numberOfPages).map { reader.getPageSize(it).let { s -> s.width.toInt() to s.height.toInt() } })
        reader.close()
        // The saved files open on the merged-files tab, listing the merge.
        val saved = Robolectric.buildActivity(SavedFilesTabsActivity::class.java, DocumentStore.nextStarted(screen)).setup().get()
        // Saved files open on tab 1, the merge tab.
        assertEquals(1, saved.binding.tabLayout.selectedTabPosition)
        assertEquals(saved.getString(R.string.merge), saved.binding.tabLayout.getTabAt(1)!!.text)
        val fragment = saved.supportFragmentManager.fragments.filterIsInstance<SavedFilesFragment>().last()
        DocumentStore.settle { fragment.files.isNotEmpty() }
        assertEquals(listOf(merged.name), fragment.files.map { it.name })
    }

    @Test
    fun anUnreadablePdfIsSkippedAndOneSelectedFileShowsTheMessageAndOpensNothing() {
        listedPdf("a.pdf", PageSize.A4, 2)
        // A listed file whose text content PdfReader cannot parse.
        DocumentStore.add("broken.pdf").writeText("not a pdf")
        val main = mergeList(2, 0)
        val list = main.findViewById<RecyclerView>(R.id.pdf_list)
        val listed = (list.adapter as DocumentsAdapter).displayedItems
        // The list order is not fixed, so the broken row is found by name.
        val broken = listed.indexOfFirst { it.name == "broken.pdf" }
        list.row(broken).findViewById<View>(R.id.select_img).performClick()
        DocumentStore.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(main.getString(R.string.document_skipped), ShadowToast.getTextOfLatestToast())
        // With two rows, 1 - broken is the other one.
        list.row(1 - broken).findViewById<View>(R.id.select_img).performClick()
        DocumentStore.settle { listed[1 - broken].selected }
        assertFalse(listed[broken].selected)
        // One selected file is too few: a toast and no screen.
        main.findViewById<View>(R.id.action_text).performClick()
        assertEquals(main.getString(R.string.select_two_files), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun aSourceThatCannotBeReadDropsTheMergeAndShowsItsError() {
        val gone = listedPdf("a.pdf", PageSize.A4, 1)
        listedPdf("c.pdf", PageSize.LETTER, 1)
        val main = mergeList(2, 2)
        main.findViewById<View>(R.id.action_text).performClick()
        val screen = Robolectric.buildActivity(ReorderScreen::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The source disappears after ReorderScreen has opened, so only the merge itself can
        // notice.
        gone.delete()
        screen.binding.header.doneBtn.performClick()
        DocumentStore.settle { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Error->"))
        assertFalse(screen.isMerged)
        // orEmpty covers a null listing; no partial output may be left behind.
        assertEquals(0, screen.getExternalFilesDir("MergeFiles")!!.listFiles().orEmpty().size)
    }
}
