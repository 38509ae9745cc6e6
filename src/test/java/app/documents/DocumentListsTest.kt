/*
 * Runs MainActivity on each document tab over the seeded media index and checks what the lists
 * show: filtering by type and size, pull to refresh, the empty state, grid rows, per-tab search
 * and loads that overlap. Tests seed files with DocumentStore.add, open the activity on a tab
 * through the documentObj extra, then poll with DocumentStore.settle, because the lists load off
 * the main thread. The names helper reads the adapter's displayed items, and pull calls the
 * refresh listener directly.
 */
package app.documents

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.DocumentsAdapter
import app.documents.fragments.DocsFragment
import app.documents.fragments.FileSelectionActivity
import app.documents.fragments.PdfFragment
import app.util.ColumnIndexUtils
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J06 lists per type from the media index, refresh, empty state; J07 search in a tab. */
@RunWith(RobolectricTestRunner::class)
class DocumentListsTest {
    /**
     * setup drives the activity through create, start and resume, so the chosen tab's fragment
     * exists by the time this returns.
     */
    private fun open(documentObj: String?): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("documentObj", documentObj)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Returns null until the list has an adapter, which lets settle keep polling before the first
     * load ends.
     */
    private fun MainActivity.names(listId: Int): List<String>? =
        (findViewById<RecyclerView>(listId).adapter as DocumentsAdapter?)?.displayedItems?.map { it.name }

    /** Pull to refresh on the list in [swipeId]. */
    private fun MainActivity.pull(swipeId: Int) {
        // SwipeRefreshLayout notifies its listener only on a user swipe and not on setRefreshing,
        // so the private field is read to call onRefresh as a swipe would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(findViewById<SwipeRefreshLayout>(swipeId)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun pdfTabListsThePdfsUnderTheSizeLimitAndRefreshes() {
        // Sizes are in bytes: the default file is small, while 150,000,000 bytes is expected to be
        // over the limit.
        DocumentStore.add("report.pdf")
        DocumentStore.add("huge.pdf", size = 150_000_000L)
        DocumentStore.add("letter.docx")
        val activity = open("pdfFiles")
        DocumentStore.settle { activity.names(R.id.pdf_list) == listOf("report.pdf") }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pdf_empty_icon).visibility)

        // Added after the first load, so this file can only appear through the refresh.
        DocumentStore.add("minutes.pdf")
        activity.pull(R.id.pdf_swipe)
        DocumentStore.settle { activity.names(R.id.pdf_list) == listOf("report.pdf", "minutes.pdf") }
    }

    /**
     * A second load starts while the first still runs (the PDF tab pulled as it is shown, the
     * Excel and PowerPoint tabs told they are the page shown as their view is made): each file is
     * listed once.
     */
    @Test
    fun aLoadOverlappingAnotherListsEachFileOnce() {
        // Nine files, three of each type, so each tab must list exactly its own three.
        for (ext in listOf("pdf", "xlsx", "pptx")) for (stem in listOf("a", "b", "c")) DocumentStore.add("$stem.$ext")
        for ((tab, ext) in listOf("pdfFiles" to "pdf", "excelFiles" to "xlsx", "pptFiles" to "pptx")) {
            val activity = open(tab)
            val page = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
            // The PDF page gets its second load from a pull; the other pages get theirs from being
            // marked as the page shown.
            if (page is PdfFragment) {
                activity.pull(R.id.pdf_swipe)
            } else {
                page.setMenuVisibility(true)
            }
            // The page-shown load starts 100 ms later, while the first load runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The PDF tab has its own list id, while the Excel and PowerPoint pages share
            // R.id.list.
            val listId = if (page is PdfFragment) R.id.pdf_list else R.id.list
            val expected = listOf("a.$ext", "b.$ext", "c.$ext")
            // The names are sorted because the test checks membership and duplicates, not order.
            DocumentStore.settle { activity.names(listId)?.sorted() == expected }
            // Both loads have ended and shown their lists.
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            // Checked again once both loads have ended, so a late second load that appended its
            // files would show each name twice.
            assertEquals(tab, expected, activity.names(listId)?.sorted())
        }
    }

    @Test
    fun gridRowsShowTheSelectTickInPlaceOfTheStar() {
        DocumentStore.add("report.pdf")
        val activity = open("pdfFiles")
        DocumentStore.settle { activity.names(R.id.pdf_list)?.size == 1 }
        val list = activity.findViewById<RecyclerView>(R.id.pdf_list)
        // Rebinding and laying out again makes the row reflect the current grid flag.
        fun row(): View {
            list.adapter!!.notifyDataSetChanged()
            list.measure(1000, 2000)
            list.layout(0, 0, 1000, 2000)
            return list.findViewHolderForAdapterPosition(0)!!.itemView
        }
        assertEquals(View.VISIBLE, row().findViewById<View>(R.id.favImageview).visibility)
        assertEquals(View.GONE, row().findViewById<View>(R.id.select_img).visibility)
        // isGridLayout is static, so the finally block resets it for the tests that follow.
        ColumnIndexUtils.isGridLayout = true
        try {
            // INVISIBLE rather than GONE: the star keeps its space while the tick shows.
            assertEquals(View.INVISIBLE, row().findViewById<View>(R.id.favImageview).visibility)
            assertEquals(View.VISIBLE, row().findViewById<View>(R.id.select_img).visibility)
        } finally {
            ColumnIndexUtils.isGridLayout = false
        }
    }

    @Test
    fun anEmptyIndexShowsTheEmptyState() {
        DocumentStore.add("notes.txt")
        val activity = open("pdfFiles")
        DocumentStore.settle { activity.names(R.id.pdf_list) == emptyList<String>() }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pdf_empty_icon).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pdf_empty_text).visibility)
    }

    @Test
    fun eachTabListsItsOwnType() {
        DocumentStore.add("report.pdf")
        DocumentStore.add("letter.docx")
        DocumentStore.add("old.doc")
        DocumentStore.add("notes.txt")
        val activity = open("txtFiles")
        // The text tab shows names, not paths.
        DocumentStore.settle { activity.names(R.id.recyclerView) == listOf("notes.txt") }
        // Tab 2 is the Word tab, and choosing it sets documentKey to word.
        activity.tabs.getTabAt(2)!!.select()
        DocumentStore.settle { activity.names(R.id.documentsRecycler)?.sorted() == listOf("letter.docx", "old.doc") }
        assertEquals("word", activity.documentKey)
    }

    @Test
    fun wordListToldItIsThePageBeforeItsViewThenPulledTwiceListsEachFileOnce() {
        DocumentStore.add("letter.docx")
        DocumentStore.add("old.doc")
        val activity = open("txtFiles")
        // As a pager does: the page is made visible before its view is made.
        val word = DocsFragment()
        word.setMenuVisibility(true)
        // The Word page must still load once its view exists, even though it was marked visible
        // first.
        activity.showFragment(word)
        DocumentStore.settle { activity.names(R.id.documentsRecycler)?.sorted() == listOf("letter.docx", "old.doc") }

        // A second pull while a scan runs: the two scans at once list each file once.
        DocumentStore.add("minutes.docx")
        activity.pull(R.id.refreshLayout)
        activity.pull(R.id.refreshLayout)
        DocumentStore.settle { activity.names(R.id.documentsRecycler)?.contains("minutes.docx") == true }
        // Time for the other scan to end too.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
        // After about 500 ms more, each of the three files must appear once.
        assertEquals(listOf("letter.docx", "minutes.docx", "old.doc"), activity.names(R.id.documentsRecycler)?.sorted())
    }

    @Test
    fun textTabsEmptyStateOffersToPickTextFiles() {
        val activity = open("txtFiles")
        // No files are seeded, so the text tab's no-files layout must show.
        DocumentStore.settle { activity.findViewById<View>(R.id.layout_nofiles).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.btn_addFiles).performClick()
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(FileSelectionActivity::class.java.name, pick.component!!.className)
        assertEquals("TXT", pick.getStringExtra("FileType"))
    }

    @Test
    fun searchNarrowsByEachTabsRule() {
        DocumentStore.add("Report 2024.pdf")
        DocumentStore.add("summary.pdf")
        val activity = open("pdfFiles")
        DocumentStore.settle { activity.names(R.id.pdf_list)?.size == 2 }
        val box = activity.findViewById<EditText>(R.id.search_edit)
        // PDF tab: case-insensitive part of the name.
        box.setText("rep")
        // rep matches Report whatever the case, and summary.pdf drops out.
        DocumentStore.settle { activity.names(R.id.pdf_list) == listOf("Report 2024.pdf") }
        box.setText("")
        DocumentStore.settle { activity.names(R.id.pdf_list)?.size == 2 }

        DocumentStore.add("notes.txt")
        // Tab 5 is the text tab; notes.txt was added after the first load and must be found after
        // the switch.
        activity.tabs.getTabAt(5)!!.select()
        DocumentStore.settle { activity.names(R.id.recyclerView) == listOf("notes.txt") }
        // Text tab: the whole name, any case.
        val txtBox = activity.findViewById<EditText>(R.id.search_input)
        txtBox.setText("notes")
        // Part of the name matches nothing on this tab, unlike on the PDF tab.
        DocumentStore.settle { activity.names(R.id.recyclerView) == emptyList<String>() }
        txtBox.setText("NOTES.TXT")
        DocumentStore.settle { activity.names(R.id.recyclerView) == listOf("notes.txt") }
    }
}
