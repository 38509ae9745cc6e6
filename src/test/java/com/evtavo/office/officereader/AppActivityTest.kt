/*
 * Starts AppActivity with the extras filePath, FileName, FileType and FromApp. It reads back what
 * the viewer shows by collecting the text of every TextView under the app frame. Office files are
 * built in place with Apache POI, so their text is known. The tests cover the header, the share
 * chooser, back and full-screen handling, plain text, and the toast and finish for unsupported or
 * missing files. They also cover opening each type from its list tab through DocumentStore.
 */
package com.evtavo.office.officereader

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.documents.DocumentStore
import com.welmelor.viewer.R
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J15 and J08's non-PDF path: the office viewer started with the extras the lists put. */
@RunWith(RobolectricTestRunner::class)
class AppActivityTest {

    /**
     * A getter, so each use reads filesDir from the application of the test now running.
     */
    private val dir get() = RuntimeEnvironment.getApplication().filesDir

    /** Starts the viewer as the lists do (FileClickListener, TxtFragment, AllDocsOpenUriJob). */
    private fun open(file: File, type: String): AppActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AppActivity::class.java)
            .putExtra("filePath", file.path).putExtra("FileName", file.name)
            .putExtra("FileType", type).putExtra("FromApp", true)
        // setup drives the activity from create through resume, so the file is loaded before any
        // view is read.
        return Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()
    }

    /**
     * Walks the view tree depth-first in child order and returns the text of every TextView; other
     * leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun frameText(activity: AppActivity) =
        texts(activity.binding.appFrame).joinToString("\n")

    @Test
    fun j15_docxAndXlsxShowTheirText_backFinishes_shareOffersTheFile() {
        val docx = File(dir, "letter.docx")
        XWPFDocument().use { doc ->
            doc.createParagraph().createRun().setText("Dear reader")
            docx.outputStream().use { doc.write(it) }
        }
        val xlsx = File(dir, "sums.xlsx")
        XSSFWorkbook().use { book ->
            val row = book.createSheet("Sheet1").createRow(0)
            row.createCell(0).setCellValue("Total")
            // The number 42.0 and the boolean are expected back as "42" and "TRUE", tab-separated
            // after "Total", as the excel check below shows.
            row.createCell(1).setCellValue(42.0)
            row.createCell(2).setCellValue(true)
            xlsx.outputStream().use { book.write(it) }
        }

        val word = open(docx, "docx")
        assertEquals("letter.docx", word.binding.headerText.text.toString())
        // The frame text is passed as the message, so a failure prints what the viewer showed.
        assertTrue(frameText(word), frameText(word).contains("Dear reader"))

        word.binding.shareFile.performClick()
        val chooser = shadowOf(word).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.welmelor.viewer.fileProvider", uri.authority)

        word.binding.backBtn.performClick()
        assertTrue(word.isFinishing)

        val excel = open(xlsx, "xlsx")
        assertTrue(frameText(excel), frameText(excel).contains("Total\t42\tTRUE"))
    }

    @Test
    fun j08_nonPdf_pptxOpensInTheOfficeViewer() {
        val pptx = File(dir, "talk.pptx")
        org.apache.poi.xslf.usermodel.XMLSlideShow().use { show ->
            show.createSlide().createTextBox().setText("First slide")
            pptx.outputStream().use { show.write(it) }
        }
        val activity = open(pptx, "application/vnd.openxmlformats-officedocument.presentationml.presentation")
        assertTrue(frameText(activity), frameText(activity).contains("First slide"))
    }

    @Test
    fun fullScreenHidesTheToolbarUntilBack() {
        val activity = open(File(dir, "notes.txt").apply { writeText("x") }, "txt")
        activity.binding.enterFullScreen.performClick()
        assertEquals(View.GONE, activity.binding.toolbarApp.visibility)
        // The first back press only leaves full screen and brings the toolbar back; the second one
        // finishes.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.VISIBLE, activity.binding.toolbarApp.visibility)
        assertTrue(!activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun textFileIsShownAsIs() {
        val txt = File(dir, "notes.txt").apply { writeText("line one\n  line two\t!") }
        val activity = open(txt, "text/plain")
        // The joined frame text must equal the file exactly, so the viewer keeps newlines, leading
        // spaces and tabs, and no other TextView sits under the frame.
        assertEquals("line one\n  line two\t!", frameText(activity))
    }

    @Test
    fun unknownTypeOrMissingFileGivesTheMessageAndCloses() {
        val odd = File(dir, "photo.xyz").apply { writeText("?") }
        val activity = open(odd, "xyz")
        assertEquals("This file type is not supported", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)

        // gone.docx is never written, so this reaches the missing-file message rather than the
        // type check.
        val gone = open(File(dir, "gone.docx"), "docx")
        assertEquals("File not found", ShadowToast.getTextOfLatestToast())
        assertTrue(gone.isFinishing)
    }

    @Test
    fun eachOfficeFileTappedInItsListTabShowsItsText() {
        val docx = DocumentStore.add("letter.docx")
        XWPFDocument().use { doc -> doc.createParagraph().createRun().setText("Dear reader"); docx.outputStream().use { doc.write(it) } }
        val xlsx = DocumentStore.add("sums.xlsx")
        XSSFWorkbook().use { book -> book.createSheet("S").createRow(0).createCell(0).setCellValue("Total"); xlsx.outputStream().use { book.write(it) } }
        val pptx = DocumentStore.add("talk.pptx")
        org.apache.poi.xslf.usermodel.XMLSlideShow().use { show -> show.createSlide().createTextBox().setText("First slide"); pptx.outputStream().use { show.write(it) } }
        DocumentStore.add("notes.txt")
        for ((tab, list, text) in listOf(Triple("wordFiles", R.id.documentsRecycler, "Dear reader"), Triple("excelFiles", R.id.list, "Total"),
                Triple("pptFiles", R.id.list, "First slide"), Triple("txtFiles", R.id.recyclerView, "text of notes.txt"))) {
            val main = DocumentStore.tapOnlyRow(tab, list)
            // If nothing was started, the AssertionError is replaced by one that names the tab and
            // the latest toast.
            val started = try { DocumentStore.nextStarted(main) }
            catch (e: AssertionError) { throw AssertionError(tab + " opened nothing: " + ShadowToast.getTextOfLatestToast()) }
            assertEquals(AppActivity::class.java.name, started.component!!.className)
            // The intent the list built is replayed into a real AppActivity, so the viewer reads
            // exactly the extras that list put.
            val viewer = Robolectric.buildActivity(AppActivity::class.java, started).setup().get()
            assertTrue(tab + ": " + frameText(viewer), frameText(viewer).contains(text))
        }
    }
}
