/*
 * Robolectric tests for the PDF viewer screen and for opening it from the document lists.
 * threePages writes a real three-page PDF with the com.lowagie writer, and viewer launches
 * ViewerScreen with that file's path under the path extra. The list tests instead go through
 * DocumentStore helpers and check the intent reported as started. pdfView counts pages from zero,
 * while the go-to-page dialog takes page numbers from one, and refused input is shown as a toast
 * that ShadowToast reads back.
 */
package com.welmelor.viewer.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.documents.DocumentStore
import com.lowagie.text.Document
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfWriter
import com.welmelor.viewer.R
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J08 (a PDF from the PDF list opens in the viewer) and J13 (the viewer's pages, go to page, first tap, back). */
@RunWith(RobolectricTestRunner::class)
class ViewerScreenTest {
    /**
     * The newPage after the third paragraph adds no blank page, because the writer skips a new
     * page that is still empty, and the tests rely on exactly three pages. apply returns the same
     * file, so callers can pass its path straight on.
     */
    private fun threePages(file: File): File = file.apply {
        val document = Document()
        PdfWriter.getInstance(document, FileOutputStream(this))
        document.open()
        repeat(3) { document.add(Paragraph("page ${it + 1}")); document.newPage() }
        document.close()
    }

    /**
     * The name extra is always three.pdf whatever path is given, so the title check holds for any
     * file passed in.
     */
    private fun viewer(path: String) = Robolectric.buildActivity(ViewerScreen::class.java,
        Intent(RuntimeEnvironment.getApplication(), ViewerScreen::class.java).putExtra("path", path).putExtra("name", "three.pdf")).setup().get()

    @Test
    fun aPdfTappedInThePdfOrAllListOpensTheViewerWithItsExtras() {
        val file = DocumentStore.add("report.pdf")
        // The All tab loads the file first (PermissionAction 1), then opens it (OpenLoadedPdfTask, dispatch4.ActionRunnable 9).
        for ((tab, listId) in listOf("pdfFiles" to R.id.pdf_list, "allFiles" to R.id.recycler_view)) {
            // Each tab must start the viewer with the added file's path, its name and FromApp set
            // to true; getBooleanExtra defaults to false here, so a missing flag fails.
            val started = DocumentStore.nextStarted(DocumentStore.tapOnlyRow(tab, listId))
            assertEquals(ViewerScreen::class.java.name, started.component!!.className)
            assertEquals(file.path, started.getStringExtra("path"))
            assertEquals("report.pdf", started.getStringExtra("name"))
            assertEquals(true, started.getBooleanExtra("FromApp", false))
        }
    }

    @Test
    fun theViewerShowsThePagesOfTheFileAndMovesBetweenThem() {
        val screen = viewer(threePages(File(RuntimeEnvironment.getApplication().cacheDir, "three.pdf")).path)
        val binding = screen.getBinding()
        assertEquals("three.pdf", binding.tvTitle.text.toString())
        assertEquals(3, binding.pdfView.pageCount)
        // Moves stop at both ends: next goes to 1, two previous clicks stop at 0, and three next
        // clicks give 1, then 2, then stay on the last page, 2.
        binding.buttonNext.performClick()
        assertEquals(1, binding.pdfView.currentPage)
        binding.buttonPrevious.performClick()
        binding.buttonPrevious.performClick()
        assertEquals(0, binding.pdfView.currentPage)
        repeat(3) { binding.buttonNext.performClick() }
        assertEquals(2, binding.pdfView.currentPage)
    }

    @Test
    fun aDamagedPdfShowsTheMessageAndNoPages() {
        // The file starts like a PDF but has no body, so opening it must fail; the viewer then
        // shows no pages and a toast.
        val damaged = File(RuntimeEnvironment.getApplication().cacheDir, "damaged.pdf").apply { writeText("%PDF-1.4 broken") }
        val screen = viewer(damaged.path)
        assertEquals(0, screen.getBinding().pdfView.pageCount)
        assertEquals(screen.getString(R.string.snack_bar_messages_7), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun goToPageJumpsToTheTypedPageAndRefusesOneOutsideTheDocument() {
        val screen = viewer(threePages(File(RuntimeEnvironment.getApplication().cacheDir, "three.pdf")).path)
        val pdfView = screen.getBinding().pdfView
        screen.getBinding().buttonSetting.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog takes a page number counted from one, so 3 lands on index 2 and closes the
        // dialog.
        dialog.findViewById<EditText>(R.id.page_input).setText("3")
        dialog.findViewById<View>(R.id.page_go).performClick()
        assertEquals(2, pdfView.currentPage)
        assertFalse(dialog.isShowing)

        screen.getBinding().buttonSetting.performClick()
        val again = ShadowDialog.getLatestDialog()
        // 4 is outside 1 to 3, so the range message is toasted, the page stays at 2 and the dialog
        // stays open for another try; cancel then closes it.
        again.findViewById<EditText>(R.id.page_input).setText("4")
        again.findViewById<View>(R.id.page_go).performClick()
        assertEquals(screen.getString(R.string.page_number_range, 1, 3), ShadowToast.getTextOfLatestToast())
        assertEquals(2, pdfView.currentPage)
        assertTrue(again.isShowing)
        again.findViewById<View>(R.id.page_cancel).performClick()
        assertFalse(again.isShowing)
    }

    @Test
    fun theFirstTapStartsTheInterstitialHookAndBackFinishes() {
        val screen = viewer(threePages(File(RuntimeEnvironment.getApplication().cacheDir, "three.pdf")).path)
        // A tap on the page view sets actionStarted, and one back press is enough to finish the
        // screen.
        screen.getBinding().pdfView.performClick()
        assertTrue(screen.actionStarted)
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aThreePagePdfFromThePdfTabShowsThreePagesAndGoesToPageTwo() {
        threePages(DocumentStore.add("three.pdf"))
        val started = DocumentStore.nextStarted(DocumentStore.tapOnlyRow("pdfFiles", R.id.pdf_list))
        val screen = Robolectric.buildActivity(ViewerScreen::class.java, started).setup().get()
        val pdfView = screen.getBinding().pdfView
        assertEquals(3, pdfView.pageCount)
        screen.getBinding().buttonSetting.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // 0 is below the first page and is refused in the same way as 4 in the test above; 2 then
        // goes to index 1 and closes the dialog.
        dialog.findViewById<EditText>(R.id.page_input).setText("0")
        dialog.findViewById<View>(R.id.page_go).performClick()
        assertEquals(screen.getString(R.string.page_number_range, 1, 3), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.page_input).setText("2")
        dialog.findViewById<View>(R.id.page_go).performClick()
        assertEquals(1, pdfView.currentPage)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aDamagedPdfTappedInThePdfTabGivesTheMessageAndOpensNothing() {
        // The check is tied to the toast through settle, and a null next intent means nothing was
        // started for the damaged file.
        DocumentStore.add("damaged.pdf").writeText("%PDF-1.4 broken")
        val activity = DocumentStore.tapOnlyRow("pdfFiles", R.id.pdf_list)
        val message = activity.getString(R.string.pdf_load_failed)
        DocumentStore.settle { ShadowToast.getTextOfLatestToast() == message }
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
