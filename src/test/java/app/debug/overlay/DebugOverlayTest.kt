/*
 * Drives the debug overlay through its listeners as the UI would, reading the result back as the
 * text of each child row. The DebugDataManager returns a copy of a mutable list, so entries added
 * later appear only when the overlay collects again. Search filtering, clear, reload and category
 * selection all act on the same overlay in sequence.
 */
package app.debug.overlay

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DebugOverlayTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Assumes every child is a TextView; a child of any other kind fails the cast.
     */
    private fun texts(view: DebugOverlayView) = (0 until view.childCount).map { (view.getChildAt(it) as TextView).text.toString() }

    @Test
    fun attachLoadsTheEntriesTypingFiltersThemAndTheButtonsClearReloadAndPickACategory() {
        val logged = mutableListOf(DebugEntry(DebugCategory.NETWORK, "GET /config"), DebugEntry(DebugCategory.ALL, "app started"))
        val manager = DebugDataManager { logged.toList() }
        val overlay = DebugOverlayView(context, manager)
        // This click, with a null view, makes the first collection from the manager.
        SecondaryClickListener(0, overlay, context).onClick(null)
        assertEquals(listOf("GET /config", "app started"), texts(overlay))

        val search = EditText(context)
        search.addTextChangedListener(SearchTextWatcher(overlay))
        // The watcher stores the query in searchQuery, and refreshList then applies it to the
        // rows.
        search.setText("config")
        assertEquals("config", overlay.searchQuery.value)
        overlay.refreshList()
        assertEquals(listOf("GET /config"), texts(overlay))

        // Clear (MultiActionClickListener's default) empties the box and lists everything again.
        overlay.inputField = search
        MultiActionClickListener(overlay, 7).onClick(null)
        assertEquals("", search.text.toString())
        assertEquals(listOf("GET /config", "app started"), texts(overlay))
        // Reload (MultiActionClickListener 0) collects the entries again; NETWORK (ActionClickListener 0) keeps its own.
        logged.add(DebugEntry(DebugCategory.NETWORK, "POST /event"))
        MultiActionClickListener(overlay, 0).onClick(null)
        assertEquals(listOf("GET /config", "app started", "POST /event"), texts(overlay))
        // Picking NETWORK keeps only the entries in that category and drops the ALL entry.
        ActionClickListener(overlay, 0).onClick(null)
        assertEquals(listOf("GET /config", "POST /event"), texts(overlay))
    }

    @Test
    fun withoutAManagerTheClickDoesNothing() {
        val overlay = DebugOverlayView(context, null)
        // Even with a real view to click, a null manager leaves the overlay without rows.
        SecondaryClickListener(0, overlay, context).onClick(CheckBox(context))
        assertEquals(0, overlay.childCount)
    }
}
