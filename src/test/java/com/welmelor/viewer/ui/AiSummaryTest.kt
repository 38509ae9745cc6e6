/*
 * Exercises the two summary screens, AiPdfSummary and AiExcelSummary, against the summary server
 * that AppReset points summary.baseUrl at. Each test builds a screen and feeds it either a file
 * through the picker's result or a question through the input field's send action. It waits with
 * DocumentStore.settle and then checks the shown text, the progress view, the free-use flags in
 * mySharedPrefs and, for files, the copy left in the external cache. Before each test the active
 * network is given Wi-Fi. The pick, copyAndShare and askTwice helpers hold the steps the tests
 * share.
 */
package com.welmelor.viewer.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.FileProvider
import app.documents.DocumentStore
import com.lowagie.text.Document
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfWriter
import com.welmelor.viewer.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.time.Duration
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import summaryserver.SummaryServer

/** J21 and J22: a picked PDF or spreadsheet is summarised by the summary server, then copied and shared. */
@RunWith(RobolectricTestRunner::class)
class AiSummaryTest {
    /**
     * app is a getter rather than a stored value, so each use returns the application of the test
     * now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The active network is given Wi-Fi capabilities, so code that asks for the active
        // network's transports finds one.
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    /** A one-page PDF [name] in [folder] (the app's files) holding [text]. */
    private fun pdf(name: String, text: String, folder: File = app.filesDir) = File(folder, name).also { file ->
        Document().apply { PdfWriter.getInstance(this, FileOutputStream(file)); open(); add(Paragraph(text)); close() }
    }

    /** Upload (past the button's 1.2 s debounce), then the picker's answer with [file] at [picked]. */
    private fun pick(
        screen: Activity, upload: android.view.View, file: File, type: String,
        picked: Uri = FileProvider.getUriForFile(screen, "com.welmelor.viewer.fileProvider", file)
    ) {
        // Two seconds of looper time clear the 1.2 s debounce that the screen's start or an
        // earlier click may have left. Without them the click could be ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        upload.performClick()
        // The click must start the picker for a result. Taking the request here also removes it
        // from the shadow's queue of started activities.
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // The expected type differs by screen: application/pdf for the PDF summary, and
        // application/vnd.ms-excel for both spreadsheet formats.
        assertEquals(type, request.intent.type)
        // The provider's stream is read as a plain file stream: closing a ParcelFileDescriptor's
        // stream needs java.io opened to Robolectric, which this JVM does not do.
        shadowOf(screen.contentResolver).registerInputStreamSupplier(picked) { FileInputStream(file) }
        // RESULT_OK is delivered with the picked uri as data, as the picker would send it. The
        // supplier is registered first so the screen's read of that uri finds it.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
    }

    /** Copy puts the summary on the clipboard; Share offers it in a chooser. */
    private fun copyAndShare(screen: Activity, copy: android.view.View, share: android.view.View, summary: String) {
        copy.performClick()
        // primaryClip is asserted non-null, because copy must have set it.
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(summary, clip.getItemAt(0).text.toString())
        share.performClick()
        // Share must start a chooser. The summary is checked on the intent the chooser wraps under
        // EXTRA_INTENT.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(summary, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * Mode 0 is MODE_PRIVATE. The free-use flags live in this file under the keys Ai Pdf Summary
     * and Ai Excel Summary.
     */
    private fun prefs() = app.getSharedPreferences("mySharedPrefs", 0)

    /**
     * [first] is answered (the server sums up the question) and spends the free use kept under [freeUse], with the
     * [event] logged; without premium [second] is then not sent.
     */
    private fun askTwice(input: TextView, answer: TextView, first: String, second: String, freeUse: String, event: String) {
        input.setText(first)
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // The screen gets no further input while settle waits for the answer. The answer must
        // equal first itself, so both questions used are ones whose summary is the whole question.
        DocumentStore.settle { answer.text.isNotEmpty() }
        assertEquals(first, answer.text.toString())
        assertTrue(prefs().getBoolean(freeUse, false))

        input.setText(second)
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // No answer is expected, so the looper is run and 20 ms of real time pass, twenty times
        // over (about 0.4 s). A request that should not have been sent gets that time to show, and
        // answer must still hold first.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(first, answer.text.toString())
        // The event must be logged under the tag EventTracker, which ShadowLog keeps for the test
        // to read.
        assertTrue(ShadowLog.getLogsForTag("EventTracker").any { it.msg == event })
    }

    @Test
    fun aPickedPdfIsSummarisedCopiedAndShared() {
        // Picked from the media index, at the file's own address, with another file listed before it.
        DocumentStore.add("lighthouse.pdf")
        val files = MediaStore.Files.getContentUri("external")
        // Querying the index before report.pdf exists gives lighthouse.pdf its entry first.
        // report.pdf's id is therefore not the first one, and a screen that read the first row
        // would get the wrong file.
        app.contentResolver.query(files, null, null, null, null)!!.close() // indexed first
        val file = pdf("report.pdf", "The plant opened in May. It makes bricks. Sales doubled. Staff grew.", DocumentStore.dir)
        // The id is found by _data, the file's path, and appended to the files uri below. The pick
        // therefore uses a media-store uri ending in that id instead of pick's default
        // FileProvider uri.
        val id = app.contentResolver.query(files, arrayOf("_id"), "_data = ?", arrayOf(file.path), null)!!.use { it.moveToFirst(); it.getLong(0) }
        val screen = Robolectric.buildActivity(AiPdfSummary::class.java).setup().get()
        val binding = screen.binding
        pick(screen, binding.btnUpload, file, "application/pdf", ContentUris.withAppendedId(files, id))
        DocumentStore.settle { binding.summaryText.text.isNotEmpty() }
        // Of the four sentences written into report.pdf, the summary keeps the first three; Staff
        // grew. is left out.
        val summary = "The plant opened in May. It makes bricks. Sales doubled."
        assertEquals(summary, binding.summaryText.text.toString())
        assertEquals(android.view.View.GONE, binding.progressLayout.visibility)
        assertFalse(screen.exitConfirmEnabled)
        // The copy sent is the picked file under a timestamped name in the external cache.
        val copies = screen.externalCacheDir!!.listFiles()!!.filter { it.name.matches(Regex("report\\d+\\.pdf")) }
        assertTrue(copies.single().readBytes().contentEquals(file.readBytes()))
        // This flag is checked as false in the failure and no-text tests, where no summary is
        // shown.
        assertTrue(prefs().getBoolean("Ai Pdf Summary", false))
        copyAndShare(screen, binding.btnCopy, binding.btnShare, summary)
    }

    @Test
    fun anUnreachableServerGivesThePdfAndQuestionErrorsAndLeavesTheFreeUseUnspent() {
        val file = pdf("report.pdf", "The plant opened in May.")
        // A server that has stopped (AppReset points the next test at the running one again).
        System.setProperty("summary.baseUrl", SummaryServer.start().apply { stop() }.url())
        val screen = Robolectric.buildActivity(AiPdfSummary::class.java).setup().get()
        pick(screen, screen.binding.btnUpload, file, "application/pdf")
        DocumentStore.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(screen.getString(R.string.error_summary_pdf), ShadowToast.getTextOfLatestToast())
        assertEquals(android.view.View.GONE, screen.binding.progressLayout.visibility)
        // A failed summary leaves the free use unspent.
        assertFalse(prefs().getBoolean("Ai Pdf Summary", false))

        // A question fails the same way (app.dispatch4.ActionRunnable 10).
        screen.binding.inputField.setText("What is in it?")
        screen.binding.inputField.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // The test waits for this particular toast, because the PDF error toast above is still the
        // latest one until the question fails.
        DocumentStore.settle { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.something_went_wrong) }
        assertFalse(screen.exitConfirmEnabled)
        // Neither request showed anything, so the summary text stays empty.
        assertEquals("", screen.binding.summaryText.text.toString())
    }

    @Test
    fun aPdfWithNoTextGetsTheNotFoundMessage() {
        // A single space gives a page with no text to summarise.
        val file = pdf("blank.pdf", " ")
        val screen = Robolectric.buildActivity(AiPdfSummary::class.java).setup().get()
        pick(screen, screen.binding.btnUpload, file, "application/pdf")
        DocumentStore.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(screen.getString(R.string.summary_not_found), ShadowToast.getTextOfLatestToast())
        // The upload button stays visible, so another file can be picked.
        assertEquals(android.view.View.VISIBLE, screen.binding.btnUpload.visibility)
        assertFalse(prefs().getBoolean("Ai Pdf Summary", false))
    }

    @Test
    fun aQuestionIsFreeOnceThenNeedsPremium() {
        val screen = Robolectric.buildActivity(AiPdfSummary::class.java).setup().get()
        askTwice(screen.binding.inputField, screen.binding.summaryText, "What is in it? Tell me.", "And the price?", "Ai Pdf Summary", "ai_pdf_summary")
        // Asking a question leaves the upload button visible.
        assertEquals(android.view.View.VISIBLE, screen.binding.btnUpload.visibility)
    }

    @Test
    fun aSpreadsheetQuestionIsFreeOnceThenNeedsPremium() {
        val screen = Robolectric.buildActivity(AiExcelSummary::class.java).setup().get()
        askTwice(screen.binding.requestInput, screen.binding.summaryText, "Which item sold most? Paper did.", "And pens?", "Ai Excel Summary", "ai_excel_summary")
    }

    @Test
    fun anEmptyQuestionGetsThePromptOnBothScreens() {
        val pdf = Robolectric.buildActivity(AiPdfSummary::class.java).setup().get()
        pdf.binding.inputField.setText("")
        pdf.binding.inputField.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // The prompt is checked right after the send with no waiting, so it is shown
        // synchronously.
        assertEquals(pdf.getString(R.string.prompt_enter_question), ShadowToast.getTextOfLatestToast())
        // The toasts are reset so the second screen's prompt cannot be mistaken for the first's.
        ShadowToast.reset()
        val excel = Robolectric.buildActivity(AiExcelSummary::class.java).setup().get()
        excel.binding.requestInput.setText("")
        excel.binding.requestInput.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals(excel.getString(R.string.prompt_enter_question), ShadowToast.getTextOfLatestToast())
        // An empty question spends no free use on either screen.
        assertFalse(prefs().getBoolean("Ai Pdf Summary", false) || prefs().getBoolean("Ai Excel Summary", false))
    }

    @Test
    fun aPickedSpreadsheetIsSummarisedCopiedAndSharedInBothFormats() {
        // XSSFWorkbook writes the xlsx format and HSSFWorkbook the older xls format. Both go
        // through the same screen and the same picker type.
        for ((name, book) in listOf("sales.xlsx" to XSSFWorkbook(), "sales.xls" to HSSFWorkbook())) {
            prefs().edit().clear().commit() // each format as a first, free use
            val file = File(app.filesDir, name)
            // use closes the workbook once it has been written.
            book.use {
                val sheet = it.createSheet("Sales")
                sheet.createRow(0).apply { createCell(0).setCellValue("Item"); createCell(1).setCellValue("Amount") }
                sheet.createRow(1).apply { createCell(0).setCellValue("Pens"); createCell(1).setCellValue(4.0) }
                sheet.createRow(2).apply { createCell(0).setCellValue("Paper"); createCell(1).setCellValue(6.0) }
                FileOutputStream(file).use { out -> it.write(out) }
            }
            val screen = Robolectric.buildActivity(AiExcelSummary::class.java).setup().get()
            val binding = screen.binding
            pick(screen, binding.btnUpload, file, "application/vnd.ms-excel")
            val text: TextView = binding.summaryText
            DocumentStore.settle { text.text.isNotEmpty() }
            // Worked from the sheet: two data rows sit under the header Item, Amount. Amount sums
            // to 4 + 6 = 10 and averages 10 / 2 = 5.
            val summary = "2 rows, 2 columns: Item, Amount. Amount: total 10, average 5."
            assertEquals(summary, text.text.toString())
            // The cached copy keeps the picked file's extension, xlsx or xls, after the digits.
            assertTrue(screen.externalCacheDir!!.listFiles()!!.any { it.name.matches(Regex("sales\\d+\\.${file.extension}")) })
            assertTrue(prefs().getBoolean("Ai Excel Summary", false))
            copyAndShare(screen, binding.btnCopy, binding.btnShare, summary)
        }
    }
}
