/*
 * Checks voice search on all five tabs of MainActivity. Seven files of mixed types are added
 * before each test. Each tab is then selected, its mic view clicked and the recorded speech
 * request answered through Robolectric with a list of results. The first result must land in that
 * tab's search box and narrow its list by the tab's rule, while a cancelled request must leave the
 * box and the list as they were.
 */
package app.documents

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DocumentsAdapter
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J07: a tab's mic asks for speech; what was heard goes into that tab's search box, which narrows the list by the tab's rule. */
@RunWith(RobolectricTestRunner::class)
class VoiceSearchTest {
    @Before
    fun index() {
        // Several names hold "report" in different places and types, so each tab's rule keeps a
        // different subset.
        for (name in listOf("report.pdf", "quarterly report.docx", "letter.docx", "report 2024.xlsx", "old report.xlsx", "report.pptx", "slides.pptx")) {
            DocumentStore.add(name)
        }
    }

    private fun open(): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun MainActivity.names(listId: Int): List<String>? =
        (findViewById<RecyclerView>(listId).adapter as DocumentsAdapter?)?.displayedItems?.map { it.name }?.sorted()

    /** Taps the mic and answers the speech request with [resultCode] and the words heard. */
    private fun MainActivity.speak(micId: Int, words: String, resultCode: Int = Activity.RESULT_OK) {
        findViewById<android.view.View>(micId).performClick()
        val asked = shadowOf(this).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        // The speech request must ask for US English.
        assertEquals("en-US", asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // Two results are offered; only the first, the words given, is expected in the box.
        val heard = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words, "other"))
        shadowOf(this).receiveResult(asked.intent, resultCode, heard)
    }

    private fun MainActivity.select(position: Int, listId: Int) {
        tabs.getTabAt(position)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // Waits until the new tab's list shows something, so the mic is used after the list has
        // loaded.
        DocumentStore.settle { names(listId)?.isNotEmpty() == true }
    }

    @Test
    fun eachTabsMicWritesWhatWasHeardIntoItsSearchBox() {
        val activity = open()
        activity.select(0, R.id.recycler_view)
        // The All tab keeps every type whose name holds "report" anywhere: five of the seven
        // files.
        activity.speak(R.id.btn_clear, "report")
        assertEquals("report", activity.findViewById<EditText>(R.id.search_input).text.toString())
        DocumentStore.settle {
            activity.names(R.id.recycler_view) == listOf("old report.xlsx", "quarterly report.docx", "report 2024.xlsx", "report.pdf", "report.pptx")
        }

        activity.select(1, R.id.pdf_list)
        activity.speak(R.id.search_icon_start, "report")
        assertEquals("report", activity.findViewById<EditText>(R.id.search_edit).text.toString())
        // The PDF tab keeps only report.pdf.
        DocumentStore.settle { activity.names(R.id.pdf_list) == listOf("report.pdf") }

        activity.select(2, R.id.documentsRecycler)
        activity.speak(R.id.clear_button, "report")
        assertEquals("report", activity.findViewById<EditText>(R.id.search_input).text.toString())
        // quarterly report.docx is the only .docx name with "report"; letter.docx drops out.
        DocumentStore.settle { activity.names(R.id.documentsRecycler) == listOf("quarterly report.docx") }

        // The Excel tab matches the start of the name.
        activity.select(3, R.id.list)
        activity.speak(R.id.clearButton, "report")
        assertEquals("report", activity.findViewById<EditText>(R.id.searchBox).text.toString())
        // "old report.xlsx" holds "report" but does not start with it, so only "report 2024.xlsx"
        // is left.
        DocumentStore.settle { activity.names(R.id.list) == listOf("report 2024.xlsx") }

        activity.select(4, R.id.list)
        activity.speak(R.id.search_clear, "report")
        assertEquals("report", activity.findViewById<EditText>(R.id.search_input).text.toString())
        // The PowerPoint tab keeps report.pptx and drops slides.pptx.
        DocumentStore.settle { activity.names(R.id.list) == listOf("report.pptx") }
    }

    @Test
    fun aCancelledSpeechRequestLeavesTheSearchAsItWas() {
        val activity = open()
        activity.select(0, R.id.recycler_view)
        activity.speak(R.id.btn_clear, "report", Activity.RESULT_CANCELED)
        // RESULT_CANCELED: the box stays empty and all 7 files stay listed.
        assertEquals("", activity.findViewById<EditText>(R.id.search_input).text.toString())
        assertEquals(7, activity.names(R.id.recycler_view)!!.size)
    }
}
