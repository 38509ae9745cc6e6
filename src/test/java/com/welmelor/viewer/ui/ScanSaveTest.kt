/*
 * Covers the save step of ScannedResultActivity: the listed pictures become one PDF in the
 * external ScannedFiles folder, and SavedFilesTabsActivity is opened on that folder. Each test
 * seeds CameraActivity's static paths and count, starts the results screen with "List" and
 * "documentObj", and clicks save. It then polls with short sleeps and looper idles, because the
 * save finishes off the main thread. The last test starts from the home screen and passes each
 * started intent through delivered(), so every screen receives parcelled extras.
 */
package com.welmelor.viewer.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.documents.fragments.SavedFilesFragment
import app.files.lastUpdateTime
import com.telriro.premiumhelper.d_2
import com.welmelor.viewer.R
import com.welmelor.viewer.StartApp
import com.lowagie.text.pdf.PdfReader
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

/** J17: Save on the scanned results writes the pictures as a PDF in ScannedFiles and opens the saved files. */
@RunWith(RobolectricTestRunner::class)
class ScanSaveTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun jpeg(name: String, width: Int, height: Int): String {
        val file = File(app.externalCacheDir, name)
        // Writes a black RGB JPEG of the given pixel size with javax.imageio. The two sizes
        // differ, so the page sizes below show which picture each page came from.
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

        // single() asserts that exactly one file was written.
        val saved = app.getExternalFilesDir("ScannedFiles")!!.listFiles()!!.single()
        assertTrue(saved.name, saved.name.matches(Regex("PDF_\\d+\\.pdf")))
        val reader = PdfReader(saved.path)
        assertEquals(2, reader.numberOfPages)
        // Each page takes its picture's pixel size, in list order: 60×80 first, then 90×50.
        assertEquals(listOf(60f to 80f, 90f to 50f), (1..2).map { reader.getPageSize(it).let { s -> s.width to s.height } })
        reader.close()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SavedFilesTabsActivity::class.java.name, next.component!!.className)
        assertEquals("ScannedFiles", next.getStringExtra("openFragment"))
        assertTrue(screen.isFinishing)
        // A successful save resets the shared capture count.
        assertEquals(0, CameraActivity.capturedCount)
    }

    @Test
    fun aSaveThatCannotBeWrittenKeepsThePicturesAndSaysSo() {
        val paths = arrayListOf(jpeg("one.jpg", 60, 80))
        CameraActivity.capturedPaths.clear()
        CameraActivity.capturedPaths.addAll(paths)
        CameraActivity.capturedCount = paths.size
        // The folder's place is taken by a file, so the PDF cannot be written.
        val folder = app.getExternalFilesDir("ScannedFiles")!!
        folder.deleteRecursively()
        folder.writeText("")
        val intent = Intent(app, ScannedResultActivity::class.java)
            .putStringArrayListExtra("List", paths).putExtra("documentObj", "isFromMultiple")
        val screen = Robolectric.buildActivity(ScannedResultActivity::class.java, intent).setup().get()

        screen.binding.toolbar.saveButton.performClick()
        // Polls for at most 50 × 100 ms, until the loading view is no longer visible.
        repeat(50) { if (screen.binding.loadingView.visibility == View.VISIBLE) { Thread.sleep(100); idle(0) } }
        assertEquals(View.GONE, screen.binding.loadingView.visibility)
        assertEquals(screen.getString(R.string.something_went_wrong), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        assertTrue(!screen.isFinishing)
        // A failed save leaves the shared paths unchanged and the picture file on disk.
        assertEquals(paths, CameraActivity.capturedPaths)
        assertTrue(File(paths[0]).exists())
    }

    /**
     * Advances the main looper clock by ms milliseconds and runs the tasks due by then.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

    /** A started activity as Android hands it over: its extras parcelled, not shared with the starter. */
    private fun delivered(intent: Intent): Intent {
        val parcel = android.os.Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        // Rewinds the parcel so that reading starts at the first written byte. The parcel is
        // recycled only after the copy has been created from it.
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun aTwoPictureScanFromHomeIsTrimmedToOneSavedAndListed() {
        lastUpdateTime = 0
        // Stores "intro_complete" as true through d_2.a_2.a().d.o before the start.
        d_2.a_2.a().d.o("intro_complete", true)
        // The cast fails unless the last screen started by StartApp.startScreens() is
        // IndexActivity.
        val home = StartApp.startScreens().last() as IndexActivity
        idle(1000)
        home.binding.content.scannerTile.performClick()
        val camera = Robolectric.buildActivity(CameraActivity::class.java, delivered(shadowOf(home).nextStartedActivity)).setup().get()
        idle(0)
        camera.binding.tabLayout.getTabAt(1)!!.select()
        // Each capture is preceded by 2000 ms of idle, to pass the capture throttle.
        repeat(2) { idle(2000); camera.binding.btnCapture.performClick(); idle(0) }
        camera.binding.btnDone.performClick()

        val results = Robolectric.buildActivity(ScannedResultActivity::class.java, delivered(shadowOf(camera).nextStartedActivity)).setup().get()
        idle(0)
        val grid = results.findViewById<RecyclerView>(R.id.recycler_view)
        grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
        assertEquals(2, grid.adapter!!.itemCount)
        // Both captures reached the results screen as pictures that can be decoded.
        results.imagePaths.forEach { assertTrue(it, BitmapFactory.decodeFile(it) != null) }
        // Removing the first page leaves one page, so the PDF below must have exactly one page.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deleteImage).performClick()
        assertEquals(1, grid.adapter!!.itemCount)

        results.binding.toolbar.saveButton.performClick()
        repeat(50) { if (!results.isFinishing) { Thread.sleep(100); idle(0) } }
        val saved = app.getExternalFilesDir("ScannedFiles")!!.listFiles()!!.single()
        assertEquals(1, PdfReader(saved.path).run { numberOfPages.also { close() } })

        val tabs = Robolectric.buildActivity(SavedFilesTabsActivity::class.java, delivered(shadowOf(results).nextStartedActivity)).setup().get()
        val fragment = tabs.supportFragmentManager.fragments.filterIsInstance<SavedFilesFragment>().last()
        repeat(30) { if (fragment.files.isEmpty()) { Thread.sleep(100); idle(0) } }
        // The tabs screen lists only the file that was just saved.
        assertEquals(listOf(saved.name), fragment.files.map { it.name })
    }
}
