/*
 * Follows a file from the system picker to a viewer. A document is written into DocumentStore.dir
 * and exposed through the app's FileProvider authority. That content Uri is then handed back as
 * the picker's result to an ActivityResultLauncher read out of a tab fragment. The tests check
 * which activity is started next (ViewerScreen for PDFs, AppActivity for office files), its
 * extras, and that the copy in externalCacheDir matches the source. One test runs each opening
 * step as a coroutine on the main dispatcher against fragments never attached, and checks the
 * failure type and that the loading dialog ends dismissed.
 */
package app.documents

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import app.dialog.LoadingDialogHelper
import app.documents.fragments.AllDocsFragment
import app.documents.fragments.DocsFragment
import app.documents.fragments.PdfFragment
import app.documents.fragments.TxtFragment
import app.documents.fragments.XlsListFragment
import app.documents.fragments.XlsOpenOfficeUriJob
import app.documents.fragments.handlePdfFile
import app.documents.fragments.openFileCoroutine
import app.documents.fragments.openOfficeUri
import app.files.FileModel
import com.evtavo.office.officereader.AppActivity
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.MainActivity
import com.welmelor.viewer.ui.ViewerScreen
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J09: a file picked with the system picker is copied into the cache and opened in its viewer. */
@RunWith(RobolectricTestRunner::class)
class PickedFileTest {
    /**
     * Reassigned by the tests that need another tab; pick() and every shadow lookup act on the
     * latest activity.
     */
    private lateinit var activity: MainActivity

    @Before
    fun open() {
        // FileProvider keeps its roots per authority across tests; each test has new storage folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // "pdfFiles" opens the PDF tab, whose fragment pdfTabLauncher() expects to find in
        // fragment_container.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("documentObj", "pdfFiles")
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** The PDF tab's picker launcher (nothing in the tab's own views launches it), then the picker's answer. */
    private fun pick(file: File, launcher: ActivityResultLauncher<Intent> = pdfTabLauncher()) {
        // The launcher starts the picker for a result; Robolectric records the request instead of
        // showing anything.
        launcher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"))
        // The recorded request is kept so that receiveResult can match the answer to it.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivity.action)
        // A content Uri under the app's authority, the kind of Uri a picker returns instead of a
        // plain path.
        val picked = FileProvider.getUriForFile(activity, "com.welmelor.viewer.fileProvider", file)
        // Delivering RESULT_OK with the Uri as data runs the launcher's callback, which copies and
        // opens the file.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
    }

    @Suppress("UNCHECKED_CAST")
    private fun pdfTabLauncher(): ActivityResultLauncher<Intent> {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as PdfFragment
        // requestSinglePdf is private, so the test reaches it through reflection.
        val field = PdfFragment::class.java.getDeclaredField("requestSinglePdf").apply { isAccessible = true }
        return field.get(fragment) as ActivityResultLauncher<Intent>
    }

    @Test
    fun aPdfPickedFromTheAllTabOpensItsCopyInTheViewer() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("documentObj", "allFiles")
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val all = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as AllDocsFragment
        // The All tab's own launcher is passed in place of the PDF tab's default one.
        pick(File(DocumentStore.dir, "notes.pdf").also { DocumentStore.writePdf(it) }, all.pdfPickerLauncher)
        var started: Intent? = null
        // The viewer starts only after the copy finishes, so the started-activity queue is polled
        // until an intent appears.
        DocumentStore.settle { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(ViewerScreen::class.java.name, started!!.component!!.className)
        assertEquals("notes.pdf", started!!.getStringExtra("name"))
        assertTrue(File(started!!.getStringExtra("path")!!).exists())
        // The copy's path is passed twice, as "path" and again under the "pdfFiles" key.
        assertEquals(started!!.getStringExtra("path"), started!!.getStringExtra("pdfFiles"))
    }

    @Test
    fun aPickedPdfOpensItsCachedCopyInTheViewer() {
        // The name has a second dot, so the check below shows that the cached copy keeps the whole
        // name, scan.v2.pdf.
        val source = File(DocumentStore.dir, "scan.v2.pdf").also { DocumentStore.writePdf(it) }
        pick(source)
        var started: Intent? = null
        DocumentStore.settle { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(ViewerScreen::class.java.name, started!!.component!!.className)
        val cached = File(activity.externalCacheDir, "scan.v2.pdf")
        assertEquals(cached.path, started!!.getStringExtra("path"))
        assertEquals("scan.v2.pdf", started!!.getStringExtra("name"))
        // Equal bytes show the file was copied in full and not only created under the name.
        assertTrue(cached.readBytes().contentEquals(source.readBytes()))
    }

    @Test
    fun aPickedDocumentOpensInTheOfficeViewer() {
        val source = File(DocumentStore.dir, "letter.docx").apply { writeText("letter") }
        pick(source)
        var started: Intent? = null
        // The office viewer is started for a result, so it is read from the for-result queue.
        DocumentStore.settle { started = shadowOf(activity).nextStartedActivityForResult?.intent; started != null }
        assertEquals(AppActivity::class.java.name, started!!.component!!.className)
        assertEquals(File(activity.externalCacheDir, "letter.docx").path, started!!.getStringExtra("filePath"))
        // Reading the text back shows that the file at filePath holds the source's contents.
        assertEquals("letter", File(started!!.getStringExtra("filePath")!!).readText())
    }

    /**
     * The opening steps run on after their list's fragment is gone (detached while the file loads
     * or is copied): the PDF load opens nothing and does not crash, and a copy that fails on the
     * gone fragment still dismisses the loading dialog.
     */
    @Test
    fun openingForAListThatIsGoneOpensNothingAndDismissesTheLoadingDialog() {
        // The helper keeps one dialog for the whole process.
        LoadingDialogHelper.dismiss()
        // Cleared so that the final nextStartedActivity check sees only what these steps start.
        shadowOf(activity).clearNextStartedActivities()
        val pdf = File(DocumentStore.dir, "notes.pdf").also { DocumentStore.writePdf(it) }
        val sheet = File(DocumentStore.dir, "budget.xlsx").apply { writeText("sheet") }
        val uri = FileProvider.getUriForFile(activity, "com.welmelor.viewer.fileProvider", sheet)
        val type = DocumentStore.MIME.getValue("xlsx")
        // Each step gets a fragment created here and never attached, so every step meets the case
        // where its list's fragment is gone.
        val steps = listOf<Pair<String, suspend () -> Unit>>(
            "pdf load" to { handlePdfFile(FileModel(0, pdf.name, pdf.path, "1 kB", "application/pdf"), activity, TxtFragment()) },
            "word copy" to { DocsFragment().openOfficeUri(activity, sheet.name, type, uri) },
            "excel pick copy" to { XlsOpenOfficeUriJob(activity, XlsListFragment(), uri, sheet.name, type).open() },
            "excel row copy" to { XlsListFragment().openFileCoroutine(activity, FileModel(0, sheet.name, sheet.path, "1 kB", type, null, uri.toString())) })
        for ((step, run) in steps) {
            // async keeps an exception inside the Deferred instead of throwing it into the test,
            // so it can be read once the job completes.
            val job = CoroutineScope(Dispatchers.Main).async { run() }
            DocumentStore.settle { job.isCompleted }
            val failure = job.getCompletionExceptionOrNull()
            // Only the PDF load must end without an exception; each copy step must end with
            // IllegalStateException.
            if (step == "pdf load") assertNull(step, failure) else assertTrue("$step: $failure", failure is IllegalStateException)
            // Whichever way the step ended, the latest dialog must not be left showing.
            assertFalse(step, ShadowDialog.getLatestDialog().isShowing)
        }
        // None of the four steps may start a viewer.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** The All tab's banner button and the Excel tab's empty-panel button start the system picker, the Excel one in a chooser. */
    @Test
    fun theAllAndExcelTabsOwnButtonsOpenTheSystemPicker() {
        // Each pair gives the documentObj key that opens a tab and how to find that tab's button
        // in the fragment's view; the Excel button sits inside the file_empty panel.
        val buttons = listOf<Pair<String, (View) -> View>>(
            "allFiles" to { it.findViewById(R.id.btn_allow) },
            "excelFiles" to { it.findViewById<View>(R.id.file_empty).findViewById(R.id.button) })
        for ((key, button) in buttons) {
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("documentObj", key)
            activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            button(activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()).performClick()
            val started = shadowOf(activity).nextStartedActivity
            assertTrue(key, started != null)
            // A chooser carries the picker intent in EXTRA_INTENT; when that extra is absent, the
            // started intent is the picker itself.
            val picker = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: started
            assertEquals(key, Intent.ACTION_GET_CONTENT, picker.action)
        }
    }
}
