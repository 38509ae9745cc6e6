/*
 * Exercises DocumentsAdapter's per-row actions in a MainActivity opened on a tab. The star is
 * tapped on a laid-out row's thumbnail. Rename, share, delete and file info are driven by building
 * a MenuItemClickListener for a displayed item and passing a RoboMenuItem with the action's id.
 * Most tests first narrow the list with a search, so a row's position in displayedItems differs
 * from its place in items; this checks that each action takes the file shown at that position.
 * Results are read back from the file system, the favourites table, the latest dialog and the next
 * started activity.
 */
package app.documents

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.actions.FileActions
import app.adapter.DocumentsAdapter
import app.adapter.MenuItemClickListener
import app.files.formatDateTime
import com.welmelor.viewer.R
import com.welmelor.viewer.roomdatabase.MyDatabase
import com.welmelor.viewer.ui.MainActivity
import java.io.File
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** J10 row actions on the row touched: favourite star, rename, share, delete, file info. */
@RunWith(RobolectricTestRunner::class)
class RowActionsTest {
    /**
     * Set by openText or the refresh test; adapter(), row() and menu() all read through list.
     */
    private lateinit var activity: MainActivity
    private lateinit var list: RecyclerView

    /**
     * indexed is the item count to wait for: by default the number of names added here, but larger
     * when the test added other files first, as the file info test does.
     */
    private fun openText(vararg names: String, indexed: Int = names.size) {
        names.forEach { DocumentStore.add(it) }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("documentObj", "txtFiles")
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        list = activity.findViewById(R.id.recyclerView)
        DocumentStore.settle { adapter()?.itemCount == indexed }
    }

    private fun adapter() = list.adapter as DocumentsAdapter?

    private fun search(text: String, count: Int) {
        activity.findViewById<EditText>(R.id.search_input).setText(text)
        // The identity check waits until the adapter displays a filtered list distinct from items,
        // so a count that already matched before filtering cannot pass early.
        DocumentStore.settle { adapter()!!.displayedItems.size == count && adapter()!!.displayedItems !== adapter()!!.items }
    }

    /** The row at [position] as the list lays it out. */
    private fun row(position: Int): DocumentsAdapter.ViewHolder {
        // Rows exist only after a layout pass; measuring and laying out at 1000 by 2000 binds the
        // visible rows so a ViewHolder exists for the position.
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(position) as DocumentsAdapter.ViewHolder
    }

    /**
     * Built from the displayed item at the position, the adapter and the shared FileActions
     * instance, as a row's menu would build it.
     */
    private fun menu(position: Int, id: Int) =
        MenuItemClickListener(adapter()!!.displayedItems[position], adapter()!!, position, FileActions.instance!!).onMenuItemClick(RoboMenuItem(id))

    @Test
    fun starMarksTheSearchedRowAsFavourite() {
        openText("a.txt", "b.txt")
        // Upper case: the search still keeps b.txt, which moves it to position 0.
        search("B.TXT", 1)
        // The first tap stores b.txt's path as a favourite and the second removes it, while a.txt
        // is never marked.
        row(0).thumbnail.performClick()
        val favourites = MyDatabase.getDatabase(activity).favoriteDao()
        assertTrue(favourites.isFavorite(File(DocumentStore.dir, "b.txt").path))
        assertFalse(favourites.isFavorite(File(DocumentStore.dir, "a.txt").path))
        row(0).thumbnail.performClick()
        assertFalse(favourites.isFavorite(File(DocumentStore.dir, "b.txt").path))
    }

    /** Rename on the first row: the box offers [stem] (the name without its extension) and [to] is confirmed. */
    private fun renameFirstRow(stem: String, to: String): android.app.Dialog {
        menu(0, R.id.rename)
        val dialog = ShadowDialog.getLatestDialog()
        val box = dialog.findViewById<EditText>(R.id.edt_name)
        assertEquals(stem, box.text.toString())
        box.setText(to)
        // tv_rename confirms the rename; the tests expect the dialog to close afterwards.
        dialog.findViewById<TextView>(R.id.tv_rename).performClick()
        return dialog
    }

    @Test
    fun renameKeepsTheExtensionAndUpdatesTheRow() {
        openText("draft.txt")
        val dialog = renameFirstRow("draft", "final")
        // Only the stem "final" was typed, and the file still ends in .txt.
        assertTrue(File(DocumentStore.dir, "final.txt").exists())
        assertFalse(File(DocumentStore.dir, "draft.txt").exists())
        assertEquals("final.txt", adapter()!!.displayedItems[0].name)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun renameOffersANameWithARunOfSpacesCollapsed() {
        // The name holds two spaces, and the box must offer "old notes" with one.
        openText("old  notes.txt")
        renameFirstRow("old notes", "final")
        assertTrue(File(DocumentStore.dir, "final.txt").exists())
    }

    @Test
    fun renameBoxKeepsTheCursorBeforeARunOfSpacesAddedAfterIt() {
        openText("draft.txt")
        menu(0, R.id.rename)
        val box = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edt_name)
        // Cursor after "dr"; appending "  copy" collapses its two spaces into one, giving "draft
        // copy", while the selection stays at 2.
        box.setSelection(2)
        box.text.append("  copy")
        assertEquals("draft copy", box.text.toString())
        assertEquals(2, box.selectionStart)
    }

    @Test
    fun renameDuringASearchRenamesTheSearchedFile() {
        openText("keep.txt", "draft.txt")
        search("draft.txt", 1)
        // draft.txt is second in the full list but first in the searched one, and keep.txt must
        // survive the rename.
        renameFirstRow("draft", "final")
        assertTrue(File(DocumentStore.dir, "final.txt").exists())
        assertTrue(File(DocumentStore.dir, "keep.txt").exists())
        assertEquals(listOf("final.txt"), adapter()!!.displayedItems.map { it.name })
    }

    /**
     * A refresh during a search shows every file again, the search text still in the box; a row's
     * info (PDF tab) and delete (Excel tab) then take that row's file.
     */
    @Test
    fun afterARefreshDuringASearchRowActionsTakeTheRowShown() {
        for (name in listOf("report.pdf", "summary.pdf", "budget.xlsx", "sales.xlsx")) DocumentStore.add(name)
        // Each entry gives a tab's list, search box and refresh layout ids, which differ between
        // the PDF and Excel tabs.
        for ((tab, ids) in listOf("pdfFiles" to Triple(R.id.pdf_list, R.id.search_edit, R.id.pdf_swipe),
                "excelFiles" to Triple(R.id.list, R.id.searchBox, R.id.pullToRefresh))) {
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("documentObj", tab)
            activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            list = activity.findViewById(ids.first)
            DocumentStore.settle { adapter()?.itemCount == 2 }
            val shown = adapter()!!.displayedItems.map { it.name }
            // The search keeps the second row's file alone.
            activity.findViewById<EditText>(ids.second).setText(shown[1].substring(0, 3))
            DocumentStore.settle { adapter()!!.displayedItems.map { it.name } == listOf(shown[1]) }
            val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            (listener.get(activity.findViewById<SwipeRefreshLayout>(ids.third)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            // The refresh restores both files in their first order while the search text stays in
            // the box.
            DocumentStore.settle { adapter()?.displayedItems?.map { it.name } == shown }
            if (tab == "pdfFiles") {
                // move_to opens the info dialog, whose path must be that of shown[1], the file at
                // position 1 after the refresh.
                menu(1, R.id.move_to)
                val info = ShadowDialog.getLatestDialog()
                assertEquals(File(DocumentStore.dir, shown[1]).path, info.findViewById<TextView>(R.id.tv_file_path).text.toString())
            } else {
                // Position 0 after the refresh is shown[0], so that file must be deleted and
                // shown[1] kept.
                menu(0, R.id.delete)
                (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                // Idling runs any work the confirm queued on the main looper before the files are
                // checked.
                shadowOf(android.os.Looper.getMainLooper()).idle()
                assertFalse(File(DocumentStore.dir, shown[0]).exists())
                assertTrue(File(DocumentStore.dir, shown[1]).exists())
                assertEquals(listOf(shown[1]), adapter()!!.displayedItems.map { it.name })
            }
        }
    }

    @Test
    fun shareSendsTheFileThroughTheFileProvider() {
        openText("notes.txt")
        menu(0, R.id.share)
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser carries the share intent in EXTRA_INTENT, and that intent carries the file's
        // Uri in EXTRA_STREAM.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.welmelor.viewer.fileProvider", uri.authority)
        // Reading through the content resolver shows the Uri resolves to the file's contents,
        // "text of notes.txt".
        assertEquals("text of notes.txt", activity.contentResolver.openInputStream(uri)!!.reader().readText())
    }

    @Test
    fun deleteDuringASearchDeletesTheSearchedFile() {
        openText("keep.txt", "drop.txt")
        search("drop.txt", 1)
        menu(0, R.id.delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(File(DocumentStore.dir, "drop.txt").exists())
        assertTrue(File(DocumentStore.dir, "keep.txt").exists())
        // Checks items, not displayedItems, so the full list must lose drop.txt too, not only the
        // filtered view.
        assertEquals(listOf("keep.txt"), adapter()!!.items!!.map { it.name })
    }

    @Test
    fun fileInfoShowsTheTouchedFilesPathAndDate() {
        // Added before the activity opens, with a modified time of 1,600,000,000 seconds; the
        // dialog must show it formatted from 1,600,000,000,000 ms.
        DocumentStore.add("old.txt", modifiedSeconds = 1_600_000_000L)
        // indexed = 2 because old.txt was added before this call.
        openText("new.txt", indexed = 2)
        search("old.txt", 1)
        menu(0, R.id.move_to)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(File(DocumentStore.dir, "old.txt").path, dialog.findViewById<TextView>(R.id.tv_file_path).text.toString())
        assertEquals(formatDateTime(Date(1_600_000_000_000L)), dialog.findViewById<TextView>(R.id.tv_file_time).text.toString())
    }
}
