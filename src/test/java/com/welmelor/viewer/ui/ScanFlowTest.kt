package com.welmelor.viewer.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.documents.fragments.SavedFilesFragment
import com.welmelor.viewer.R
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScanFlowTest {

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun camera(tab: Int): CameraActivity {
        CameraActivity.capturedPaths.clear()
        CameraActivity.capturedCount = 0
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        idle()
        camera.binding.tabLayout.getTabAt(tab)!!.select()
        return camera
    }

    private fun capture(camera: CameraActivity) {
        idle(2) // past the one-second capture throttle and into a new file name
        camera.binding.btnCapture.performClick()
        idle()
    }

    @Test
    fun j16CaptureTwiceRemoveLastAndDoneOpensTheResults() {
        val camera = camera(1)
        capture(camera)
        capture(camera)
        assertEquals(2, CameraActivity.capturedCount)
        assertEquals("2", camera.binding.countView.textView.text.toString())
        CameraActivity.capturedPaths.forEach { assertNotNull(BitmapFactory.decodeFile(it)) }

        camera.binding.btnRemoveLast.performClick()
        assertEquals(1, CameraActivity.capturedCount)

        camera.binding.btnDone.performClick()
        val next = shadowOf(camera).nextStartedActivity
        assertEquals(ScannedResultActivity::class.java.name, next.component!!.className)
        assertEquals(CameraActivity.capturedPaths, next.getStringArrayListExtra("List"))
        assertEquals("isFromMultiple", next.getStringExtra("documentObj"))
    }

    @Test
    fun doneInBooksModeWithOnePictureShowsTheMessageAndStays() {
        val camera = camera(2)
        capture(camera)
        camera.binding.btnDone.performClick()
        assertEquals(camera.getString(R.string.scan_two_sides_needed), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(camera).nextStartedActivity)
    }

    @Test
    fun singleModeSendsThePictureToTheCropper() {
        val camera = camera(0)
        capture(camera)
        val crop = shadowOf(camera).nextStartedActivityForResult
        assertEquals("com.canhub.cropper.CropImageActivity", crop.intent.component!!.className)
        assertEquals(0, CameraActivity.capturedCount)
    }

    @Test
    fun backWhileAResultIsShownReturnsToTheTabsAndStays() {
        val camera = camera(1)
        capture(camera)
        camera.binding.resultView.performClick()
        camera.onBackPressed()
        assertTrue(!camera.isFinishing)
        assertEquals(1, CameraActivity.capturedCount)
        camera.onBackPressed()
        assertTrue(camera.isFinishing)
        assertEquals(0, CameraActivity.capturedPaths.size)
    }

    private fun jpeg(name: String): String {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val file = File(app.externalCacheDir, name)
        val bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    private fun results(paths: ArrayList<String>): ScannedResultActivity {
        CameraActivity.capturedPaths.clear()
        CameraActivity.capturedPaths.addAll(paths)
        CameraActivity.capturedCount = paths.size
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ScannedResultActivity::class.java)
            .putStringArrayListExtra("List", paths).putExtra("documentObj", "isFromMultiple")
        val screen = Robolectric.buildActivity(ScannedResultActivity::class.java, intent).setup().get()
        idle()
        return screen
    }

    @Test
    fun deletingAPageShrinksTheGridAndTheLastOneClosesTheScreen() {
        val screen = results(arrayListOf(jpeg("a.jpg"), jpeg("b.jpg")))
        val grid = screen.findViewById<RecyclerView>(R.id.recycler_view)
        grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.deleteImage).performClick()
        assertEquals(1, screen.imagePaths.size)
        assertEquals(1, CameraActivity.capturedCount)
        grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.deleteImage).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun j18SavedFilesTabsListTheScannedPdf() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val pdf = File(app.getExternalFilesDir("ScannedFiles"), "PDF_1.pdf")
        val doc = com.lowagie.text.Document()
        com.lowagie.text.pdf.PdfWriter.getInstance(doc, pdf.outputStream())
        doc.open(); doc.add(com.lowagie.text.Paragraph("scan")); doc.close()
        val intent = Intent(app, SavedFilesTabsActivity::class.java).putExtra("openFragment", "ScannedFiles")
        val screen = Robolectric.buildActivity(SavedFilesTabsActivity::class.java, intent).setup().get()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<SavedFilesFragment>().last()
        repeat(30) { if (fragment.files.isEmpty()) { Thread.sleep(100); idle() } }
        assertEquals("PDF_1.pdf", fragment.files.single().name)
    }
}
