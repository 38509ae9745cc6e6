/*
 * Drives MainActivity through Robolectric on the All, Excel and PowerPoint tabs. Each test adds
 * files through DocumentStore, opens the activity with a documentObj extra that picks the first
 * tab, and checks the sorted names that the list's DocumentsAdapter displays and which empty-state
 * views are visible. Tab switches go through the TabLayout, followed by a main-looper idle so the
 * fragment change runs. Pull-to-refresh is fired by reading the SwipeRefreshLayout's private
 * listener and calling it directly. Scans finish asynchronously, so every list check is a
 * condition handed to DocumentStore.settle rather than a one-shot assertion.
 */
package app.documents

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.DocumentsAdapter
import app.documents.fragments.PptFragment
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

/** J06 for the All, Excel and PowerPoint tabs, as MainTabSelectedListener shows them. */
@RunWith(RobolectricTestRunner::class)
class DocumentTabsTest {
    /**
     * A null documentObj opens the All tab (documentKey "all"), and "excelFiles" opens the Excel
     * tab (documentKey "xls"); setup() takes the activity through create, start and resume so the
     * fragment views exist before any lookup.
     */
    private fun open(documentObj: String?): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("documentObj", documentObj)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun MainActivity.select(position: Int) {
        // Selecting a tab only queues the fragment change; idling the main looper runs it before
        // the caller looks up the new list.
        tabs.getTabAt(position)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns null while the list has no adapter yet, so a settle condition simply stays false
     * until loading sets one; sorting makes the comparison independent of scan order.
     */
    private fun MainActivity.names(listId: Int): List<String>? =
        (findViewById<RecyclerView>(listId).adapter as DocumentsAdapter?)?.displayedItems?.map { it.name }?.sorted()

    private fun MainActivity.visibility(id: Int) = findViewById<View>(id).visibility

    /** Pull to refresh on the list in [swipeId]. */
    private fun MainActivity.pull(swipeId: Int) {
        // mListener is a private field of SwipeRefreshLayout; calling its onRefresh runs the same
        // code a finished pull gesture would, with no touch events needed.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(findViewById<SwipeRefreshLayout>(swipeId)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun allTabListsEveryDocumentTypeUnderTheSizeLimitAndRefreshes() {
        for (name in listOf("report.pdf", "letter.docx", "old.doc", "budget.xlsx", "slides.pptx", "notes.txt")) DocumentStore.add(name)
        // At 150,000,000 bytes this PDF is left out of the list expected below, although its type
        // matches.
        DocumentStore.add("huge.pdf", size = 150_000_000L)
        val activity = open(null)
        assertEquals("all", activity.documentKey)
        DocumentStore.settle {
            activity.names(R.id.recycler_view) == listOf("budget.xlsx", "letter.docx", "notes.txt", "old.doc", "report.pdf", "slides.pptx")
        }
        assertEquals(View.GONE, activity.visibility(R.id.empty_ic))

        // Added after the first scan, so only the refresh can bring deck.ppt into the list.
        DocumentStore.add("deck.ppt")
        activity.pull(R.id.swipe_refresh)
        DocumentStore.settle { activity.names(R.id.recycler_view)?.contains("deck.ppt") == true }

        // A second pull while a scan runs: the two scans at once list each file once.
        DocumentStore.add("sales.xls")
        activity.pull(R.id.swipe_refresh)
        activity.pull(R.id.swipe_refresh)
        DocumentStore.settle { activity.names(R.id.recycler_view)?.contains("sales.xls") == true }
        // Time for the other scan to end too.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
        // Each of the eight names appears once; a file listed by both overlapping scans would make
        // this list longer.
        assertEquals(
            listOf("budget.xlsx", "deck.ppt", "letter.docx", "notes.txt", "old.doc", "report.pdf", "sales.xls", "slides.pptx"),
            activity.names(R.id.recycler_view)
        )
    }

    @Test
    fun excelAndPowerPointTabsListTheirOwnTypes() {
        for (name in listOf("budget.xlsx", "old.xls", "slides.pptx", "deck.ppt", "report.pdf")) DocumentStore.add(name)
        // Left out of the Excel list expected below for its size, as huge.pdf is on the All tab.
        DocumentStore.add("huge.xlsx", size = 150_000_000L)
        val activity = open("excelFiles")
        assertEquals("xls", activity.documentKey)
        // The .pptx, .ppt and .pdf files are absent: only .xlsx and .xls names reach the Excel
        // tab.
        DocumentStore.settle { activity.names(R.id.list) == listOf("budget.xlsx", "old.xls") }
        assertEquals(View.GONE, activity.visibility(R.id.empty_image))
        DocumentStore.add("sales.xlsx")
        activity.pull(R.id.pullToRefresh)
        DocumentStore.settle { activity.names(R.id.list) == listOf("budget.xlsx", "old.xls", "sales.xlsx") }

        // Index 4 is the PowerPoint tab; its list reuses the R.id.list id, so names(R.id.list) now
        // reads the new fragment's list.
        activity.select(4)
        assertEquals("ppt", activity.documentKey)
        DocumentStore.settle { activity.names(R.id.list) == listOf("deck.ppt", "slides.pptx") }
        assertEquals(View.GONE, activity.visibility(R.id.iv_file))
    }

    /** A pager marks its page as the one shown before the page's view is made; the PowerPoint list then loads with its view. */
    @Test
    fun aPowerPointTabMarkedShownBeforeItsViewListsItsFiles() {
        DocumentStore.add("slides.pptx")
        val activity = open("excelFiles")
        val page = PptFragment()
        // Marking the page shown before commitNow gives it that state while it still has no view,
        // the order a pager uses.
        page.setMenuVisibility(true)
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, page).commitNow()
        DocumentStore.settle { activity.names(R.id.list) == listOf("slides.pptx") }
    }

    @Test
    fun tabsWithNothingToListShowTheEmptyState() {
        // No files are added, so every tab is expected to show an empty list, and each tab uses
        // its own view ids for the empty state.
        val activity = open(null)
        DocumentStore.settle { activity.names(R.id.recycler_view) == emptyList<String>() }
        assertEquals(View.VISIBLE, activity.visibility(R.id.empty_ic))
        assertEquals(View.VISIBLE, activity.visibility(R.id.empty_text))

        // Index 3 is the Excel tab, whose empty state uses empty_image instead of empty_ic.
        activity.select(3)
        DocumentStore.settle { activity.names(R.id.list) == emptyList<String>() }
        assertEquals(View.VISIBLE, activity.visibility(R.id.empty_image))
        assertEquals(View.VISIBLE, activity.visibility(R.id.empty_text))

        activity.select(4)
        DocumentStore.settle { activity.names(R.id.list) == emptyList<String>() }
        assertEquals(View.VISIBLE, activity.visibility(R.id.iv_file))
        assertEquals(View.VISIBLE, activity.visibility(R.id.tv_file_type))
    }

    /** J07: a search with no match empties the All and Excel lists and shows their empty state. */
    @Test
    fun aSearchWithNoMatchShowsTheEmptyState() {
        for (name in listOf("report.pdf", "budget.xlsx")) DocumentStore.add(name)
        val activity = open(null)
        DocumentStore.settle { activity.names(R.id.recycler_view)?.size == 2 }
        // "zzz" matches neither report.pdf nor budget.xlsx, so the All list empties through its
        // search box.
        activity.findViewById<EditText>(R.id.search_input).setText("zzz")
        DocumentStore.settle { activity.visibility(R.id.empty_ic) == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.visibility(R.id.empty_text))
        assertEquals(emptyList<String>(), activity.names(R.id.recycler_view))

        // The Excel tab has its own search box (searchBox), still empty, so it shows budget.xlsx
        // alone.
        activity.select(3)
        DocumentStore.settle { activity.names(R.id.list) == listOf("budget.xlsx") }
        assertEquals(View.GONE, activity.visibility(R.id.empty_image))
        // The same text typed into the Excel box empties that list too and brings up its empty
        // image.
        activity.findViewById<EditText>(R.id.searchBox).setText("zzz")
        DocumentStore.settle { activity.visibility(R.id.empty_image) == View.VISIBLE }
        assertEquals(emptyList<String>(), activity.names(R.id.list))
    }
}
