/*
 * Checks the read-aloud PDF screen, reached once from the PDF list's read-aloud row and once
 * opened directly with a path extra. Each test writes a small PDF with OpenPDF, one paragraph per
 * line, and waits until the screen's adapter exists. It then starts speech by calling the shadowed
 * TextToSpeech's init listener by hand and follows lastSpokenText as the buttons are pressed.
 */
package com.welmelor.viewer.pdfloudreader

import android.content.Intent
import android.speech.tts.TextToSpeech
import app.documents.DocumentStore
import com.lowagie.text.Document
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfWriter
import com.welmelor.viewer.R
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J14: a PDF picked in the PDF list's read-aloud mode is read aloud line by line; next, previous, close. */
@RunWith(RobolectricTestRunner::class)
class PdfLoudReaderTest {
    @Test
    fun aPdfPickedInReadAloudModeIsSpokenFromItsFirstLine() {
        // The file is added through DocumentStore so it appears in the listing the PDF list shows.
        // The second test needs no listing and writes to the cache folder instead.
        val file = DocumentStore.add("story.pdf")
        Document().apply {
            PdfWriter.getInstance(this, FileOutputStream(file))
            open(); add(Paragraph("First line")); add(Paragraph("Second line")); close()
        }
        // The pair documentObjLoud to FromMore goes to the pdfFiles list, and the intent started
        // by tapping its only row is taken. That intent must name PdfLoudReader.
        val started = DocumentStore.nextStarted(DocumentStore.tapOnlyRow("pdfFiles", R.id.pdf_list, "documentObjLoud" to "FromMore"))
        assertEquals(PdfLoudReader::class.java.name, started.component!!.className)

        val reader = Robolectric.buildActivity(PdfLoudReader::class.java, started).setup().get()
        // lines is compared only after settle has seen the adapter set.
        DocumentStore.settle { reader.adapter != null }
        assertEquals(listOf("First line", "Second line"), reader.lines)
        val speech = shadowOf(reader.textToSpeech)
        // SUCCESS is delivered to the stored init listener here by hand. Speaking of the first
        // line is checked only after it.
        speech.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("First line", speech.lastSpokenText)
        reader.binding.closeButton.performClick()
        assertTrue(reader.isFinishing)
    }

    @Test
    fun nextAndPreviousMoveTheSpokenLineWithinTheText() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "three.pdf")
        Document().apply {
            PdfWriter.getInstance(this, FileOutputStream(file))
            open(); add(Paragraph("One")); add(Paragraph("Two")); add(Paragraph("Three")); close()
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), PdfLoudReader::class.java).putExtra("path", file.path)
        val reader = Robolectric.buildActivity(PdfLoudReader::class.java, intent).setup().get()
        DocumentStore.settle { reader.adapter != null }
        val speech = shadowOf(reader.textToSpeech)
        speech.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("One", speech.lastSpokenText)

        // Before the first line there is nothing to go back to.
        reader.binding.previousButton.performClick()
        assertEquals(reader.getString(R.string.no_pages_to_read), ShadowToast.getTextOfLatestToast())
        // currentPosition counts from 0 and stays at 0: previous on the first line shows the toast
        // instead of moving.
        assertEquals(0, reader.adapter!!.currentPosition)

        reader.binding.nextButton.performClick()
        assertEquals("Two", speech.lastSpokenText)
        reader.binding.nextButton.performClick()
        assertEquals("Three", speech.lastSpokenText)
        reader.binding.previousButton.performClick()
        assertEquals("Two", speech.lastSpokenText)
        // Position 1 is the second of the three lines, Two.
        assertEquals(1, reader.adapter!!.currentPosition)

        // Past the last line the reading is finished, and a further next says so.
        reader.binding.nextButton.performClick()
        reader.binding.nextButton.performClick()
        assertTrue(reader.isFinished)
        reader.binding.nextButton.performClick()
        // Once the reading is finished, next only shows the completion toast.
        assertEquals(reader.getString(R.string.reading_complete), ShadowToast.getTextOfLatestToast())
    }
}
