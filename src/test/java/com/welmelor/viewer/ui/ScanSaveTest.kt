package com.welmelor.viewer.ui

import android.content.Intent
import android.os.Looper
import com.lowagie.text.pdf.PdfReader
import com.welmelor.viewer.ShadowPdfDocument
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J17: Save on the scanned results writes the pictures as a PDF in ScannedFiles and opens the saved files. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class ScanSaveTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun jpeg(name: String, width: Int, height: Int): String {
        val file = File(app.externalCacheDir, name)
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file)
        return file.path
    }

    @Test
    fun j17SaveWritesOnePageForEachPictureAndOpensTheScannedFiles() {
        val paths = arrayListOf(jpeg("one.jpg", 60, 80), jpeg("two.jpg", 90, 50))
        CameraActivity.capturedPaths.clear()
        CameraActivity.capturedPaths.addAll(paths)
        CameraActivity.capturedCount = paths.size
        val intent = Intent(app, ScannedResultActivity::class.java)
            .putStringArrayListExtra("List", paths).putExtra("documentObj", "isFromMultiple")
        val screen = Robolectric.buildActivity(ScannedResultActivity::class.java, intent).setup().get()

        screen.binding.toolbar.saveButton.performClick()
        // The save runs on the IO dispatcher; its completion opens the saved files on the main thread.
        repeat(50) { if (!screen.isFinishing) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }

        val saved = app.getExternalFilesDir("ScannedFiles")!!.listFiles()!!.single()
        assertTrue(saved.name, saved.name.matches(Regex("PDF_\\d+\\.pdf")))
        val reader = PdfReader(saved.path)
        assertEquals(2, reader.numberOfPages)
        assertEquals(listOf(60f to 80f, 90f to 50f), (1..2).map { reader.getPageSize(it).let { s -> s.width to s.height } })
        reader.close()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SavedFilesTabsActivity::class.java.name, next.component!!.className)
        assertEquals("ScannedFiles", next.getStringExtra("openFragment"))
        assertTrue(screen.isFinishing)
        assertEquals(0, CameraActivity.capturedCount)
    }
}
