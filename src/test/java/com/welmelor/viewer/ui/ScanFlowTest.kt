/*
 * Exercises the camera, the scanned results and the saved-files screens. CameraActivity keeps
 * capturedPaths and capturedCount in static state that every screen and every test sees. For that
 * reason each helper clears or seeds this state before it builds an activity. On the camera, tab 0
 * sends each capture straight to the cropper, tab 1 collects pictures, and tab 2 needs two sides
 * before Done goes on. The results screen is started with the pictures in "List" and the source in
 * "documentObj". Work posted by clicks is flushed by advancing the main looper clock.
 */
package com.welmelor.viewer.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.actions.FileActions
import app.adapter.MenuItemClickListener
import app.dialog.FileInfoDialog
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import android.graphics.Rect
import android.net.Uri
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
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

    /**
     * Advances the main looper clock by the given seconds and runs every task due by then. With 0,
     * it runs only the tasks already due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * The static state is reset first so that captures from earlier tests do not count. The idle
     * lets work posted during setup finish before a tab is selected.
     */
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
        // Lets the capture's posted work finish, so the count and the paths are updated before the
        // caller reads them.
        idle()
    }

    @Test
    fun j16CaptureTwiceRemoveLastAndDoneOpensTheResults() {
        val camera = camera(1)
        capture(camera)
        capture(camera)
        assertEquals(2, CameraActivity.capturedCount)
        // The first child of countView is the TextView that shows the running count.
        assertEquals("2", (camera.binding.countView.getChildAt(0) as android.widget.TextView).text.toString())
        // Every path must decode to a bitmap, so the files holding the captured pictures exist and
        // are readable.
        CameraActivity.capturedPaths.forEach { assertNotNull(BitmapFactory.decodeFile(it)) }

        // Removing the last picture takes the count from 2 back to 1.
        camera.binding.btnRemoveLast.performClick()
        assertEquals(1, CameraActivity.capturedCount)

        camera.binding.btnDone.performClick()
        val next = shadowOf(camera).nextStartedActivity
        assertEquals(ScannedResultActivity::class.java.name, next.component!!.className)
        // Done hands over the shared capturedPaths list itself as "List", tagged "isFromMultiple".
        assertEquals(CameraActivity.capturedPaths, next.getStringArrayListExtra("List"))
        assertEquals("isFromMultiple", next.getStringExtra("documentObj"))
    }

    @Test
    fun switchingFromBooksToFacesStartsTheCountOver() {
        val camera = camera(2)
        capture(camera)
        camera.binding.tabLayout.getTabAt(1)!!.select()
        // Changing tab clears the count, resets the shown number to 0 and hides Done.
        assertEquals(0, CameraActivity.capturedCount)
        assertEquals("0", (camera.binding.countView.getChildAt(0) as android.widget.TextView).text.toString())
        assertEquals(android.view.View.GONE, camera.binding.btnDone.visibility)
    }

    @Test
    fun doneInBooksModeWithOnePictureShowsTheMessageAndStays() {
        val camera = camera(2)
        capture(camera)
        camera.binding.btnDone.performClick()
        // One picture on tab 2 only produces the toast. No activity is started.
        assertEquals(camera.getString(R.string.scan_two_sides_needed), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(camera).nextStartedActivity)
    }

    @Test
    fun singleModeSendsThePictureToTheCropper() {
        val camera = camera(0)
        capture(camera)
        val crop = shadowOf(camera).nextStartedActivityForResult
        assertEquals("com.canhub.cropper.CropImageActivity", crop.intent.component!!.className)
        // In this mode the capture goes to the cropper and is never counted.
        assertEquals(0, CameraActivity.capturedCount)

        val cropped = pickedUri("crop.jpg")
        // The cropped Uri is given as both the original and the result Uri; the other fields are
        // empty or zero.
        val result = CropImage.ActivityResult(cropped, cropped, null, FloatArray(0), Rect(), 0, Rect(), 1)
        shadowOf(camera).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        val next = shadowOf(camera).nextStartedActivity
        assertEquals(ScannedResultActivity::class.java.name, next.component!!.className)
        assertEquals("isFromSingleSide", next.getStringExtra("documentObj"))
        val list = next.getStringArrayListExtra("List")!!
        // The list holds exactly one path, and that file has the cropped picture's bytes, so the
        // result was copied.
        assertTrue(File(list.single()).readBytes().contentEquals(File(camera.filesDir, "crop.jpg").readBytes()))
        assertTrue(camera.isFinishing)
    }

    @Test
    fun flashSwitchesBetweenOnAndOff() {
        val camera = camera(1)
        val icon = camera.binding.flashContainer.getChildAt(0) as android.widget.ImageView
        camera.binding.flashContainer.performClick()
        idle(1)
        // createdFromResId shows which drawable resource the icon was built from. The first click
        // turns the flash on, and the second turns it off.
        assertEquals(R.drawable.flash_icon, shadowOf(icon.drawable).createdFromResId)
        camera.binding.flashContainer.performClick()
        idle(1)
        assertEquals(R.drawable.flash_off, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun importFromTheGalleryOpensThePicturesAsAGalleryScan() {
        val camera = camera(1)
        camera.binding.btnImport.performClick()
        val pick = shadowOf(camera).nextStartedActivityForResult
        // The picker allows several pictures, but the result below returns a single Uri in data.
        // The test checks that this single Uri is also accepted.
        assertTrue(pick.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(pickedUri("picked.jpg")))
        val next = shadowOf(camera).nextStartedActivity
        assertEquals(ScannedResultActivity::class.java.name, next.component!!.className)
        assertEquals("isFromGallery", next.getStringExtra("documentObj"))
        val list = next.getStringArrayListExtra("List")!!
        assertTrue(File(list.single()).readBytes().contentEquals(File(camera.filesDir, "picked.jpg").readBytes()))
    }

    @Test
    fun addMoreFilesOpensOnTheFacesTabWithDone() {
        CameraActivity.capturedPaths.clear()
        CameraActivity.capturedCount = 0
        // The "pdfFiles" extra set to "adMoreFiles" opens tab 1 with Done already visible, even
        // though the count is 0.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), CameraActivity::class.java).putExtra("pdfFiles", "adMoreFiles")
        val camera = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        idle()
        assertEquals(1, camera.binding.tabLayout.selectedTabPosition)
        assertEquals(android.view.View.VISIBLE, camera.binding.btnDone.visibility)
    }

    @Test
    fun backWhileAResultIsShownReturnsToTheTabsAndStays() {
        val camera = camera(1)
        capture(camera)
        camera.binding.resultView.performClick()
        // The first back only leaves the result view and keeps the count. The second back finishes
        // and empties capturedPaths.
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
        // Writes a 60×80 ARGB bitmap as a quality-90 JPEG into externalCacheDir. A repeated name
        // overwrites the earlier file.
        val bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    private fun results(paths: ArrayList<String>, source: String = "isFromMultiple"): ScannedResultActivity {
        CameraActivity.capturedPaths.clear()
        // Seeds the static state the same way the camera would, so that deletions on the results
        // screen find a matching count.
        CameraActivity.capturedPaths.addAll(paths)
        CameraActivity.capturedCount = paths.size
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ScannedResultActivity::class.java)
            .putStringArrayListExtra("List", paths).putExtra("documentObj", source)
        val screen = Robolectric.buildActivity(ScannedResultActivity::class.java, intent).setup().get()
        idle()
        return screen
    }

    /** Clicks [id] in row [position] of the results grid. */
    private fun RecyclerView.clickInRow(position: Int, id: Int) {
        // RecyclerView creates view holders only during layout. Measuring with 0 specs is
        // unspecified, and the 1000×2000 box is large enough to hold the rows used. If a row is
        // not laid out, findViewHolderForAdapterPosition returns null and !! throws.
        measure(0, 0); layout(0, 0, 1000, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(id).performClick()
    }

    @Test
    fun deletingAPageShrinksTheGridAndTheLastOneClosesTheScreen() {
        val screen = results(arrayListOf(jpeg("a.jpg"), jpeg("b.jpg")))
        val grid = screen.findViewById<RecyclerView>(R.id.recycler_view)
        grid.clickInRow(0, R.id.deleteImage)
        // Deleting one of two pages shrinks both the screen's list and the camera count to 1.
        // Deleting the last page closes the screen.
        assertEquals(1, screen.imagePaths.size)
        assertEquals(1, CameraActivity.capturedCount)
        grid.clickInRow(0, R.id.deleteImage)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun backOnTheResultsAsksFirstAndExitCloses() {
        val screen = results(arrayListOf(jpeg("a.jpg")))
        screen.findViewById<android.view.View>(R.id.back_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The message is read from the dialog's standard message view.
        assertEquals(screen.getString(R.string.scanning_result_will_be_lost), dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(screen.isFinishing)
    }

    /** A picture outside the cache, handed back as a picker or the cropper would (a file Uri has no display name). */
    private fun pickedUri(name: String): Uri {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, name)
        // The picture is copied into filesDir, so the returned file Uri points outside the cache
        // that the screens write to.
        File(jpeg(name)).copyTo(file, overwrite = true)
        return Uri.fromFile(file)
    }

    @Test
    fun croppingAPageReplacesItInTheGrid() {
        val screen = results(arrayListOf(jpeg("a.jpg"), jpeg("b.jpg")))
        val grid = screen.findViewById<RecyclerView>(R.id.recycler_view)
        grid.clickInRow(1, R.id.select)
        val crop = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop.intent.component!!.className)

        val cropped = pickedUri("cropped.jpg")
        // The cropped picture's stream is closed once copied.
        var closed = false
        // The content resolver now serves this Uri through a stream whose close() sets closed, so
        // the screen's closing of the stream can be observed.
        shadowOf(screen.contentResolver).registerInputStreamSupplier(cropped) {
            object : java.io.FileInputStream(File(screen.filesDir, "cropped.jpg")) {
                override fun close() { closed = true; super.close() }
            }
        }
        val result = CropImage.ActivityResult(cropped, cropped, null, FloatArray(0), Rect(), 0, Rect(), 1)
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        assertTrue(closed)
        // The replacement is saved as externalCacheDir/cropped_file/<digits>.jpg. The actual path
        // is passed as the failure message.
        assertTrue(screen.imagePaths[1], screen.imagePaths[1].matches(Regex("${screen.externalCacheDir}/cropped_file/\\d+\\.jpg")))
        assertTrue(File(screen.imagePaths[1]).readBytes().contentEquals(File(screen.filesDir, "cropped.jpg").readBytes()))
        // The count stays at 2, so cropping replaced the page instead of appending one.
        assertEquals(2, grid.adapter!!.itemCount)
    }

    @Test
    fun addMoreInAGalleryScanPicksAndAppendsPictures() {
        val first = jpeg("a.jpg")
        val screen = results(arrayListOf(first), "isFromGallery")
        screen.binding.addMoreButton.performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(pickedUri("more.jpg")))
        // The picked picture is appended after the existing page and does not replace it.
        assertEquals(first, screen.imagePaths[0])
        assertTrue(File(screen.imagePaths[1]).readBytes().contentEquals(File(screen.filesDir, "more.jpg").readBytes()))
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        assertTrue(!screen.isFinishing)

        // The added page is not the camera's: deleting it leaves the camera's page and count.
        screen.findViewById<RecyclerView>(R.id.recycler_view).clickInRow(1, R.id.deleteImage)
        assertEquals(listOf(first), screen.imagePaths)
        assertEquals(listOf(first), CameraActivity.capturedPaths)
        assertEquals(1, CameraActivity.capturedCount)
    }

    private fun savedScans(): Pair<SavedFilesTabsActivity, SavedFilesFragment> {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Writes a one-paragraph PDF named PDF_1.pdf into the external ScannedFiles folder, which
        // the tabs screen below is opened on.
        val pdf = File(app.getExternalFilesDir("ScannedFiles"), "PDF_1.pdf")
        val doc = com.lowagie.text.Document()
        com.lowagie.text.pdf.PdfWriter.getInstance(doc, pdf.outputStream())
        doc.open(); doc.add(com.lowagie.text.Paragraph("scan")); doc.close()
        val intent = Intent(app, SavedFilesTabsActivity::class.java).putExtra("openFragment", "ScannedFiles")
        val screen = Robolectric.buildActivity(SavedFilesTabsActivity::class.java, intent).setup().get()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<SavedFilesFragment>().last()
        // The files load asynchronously, so this polls at most 30 times, sleeping 100 ms and
        // idling each time. If the list is still empty after that, it returns anyway and the
        // caller's assertions fail.
        repeat(30) { if (fragment.files.isEmpty()) { Thread.sleep(100); idle() } }
        return screen to fragment
    }

    @Test
    fun j18SavedFilesTabsListTheScannedPdf() {
        assertEquals("PDF_1.pdf", savedScans().second.files.single().name)
    }

    @Test
    fun aSavedScanOpensInTheViewerShowsItsInfoAndIsDeleted() {
        val (screen, fragment) = savedScans()
        val pdf = File(fragment.files.single().path)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_showSavedFiles)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var next: Intent? = null
        // The viewer is started asynchronously, so the queue is polled with the same 30 × 100 ms
        // limit.
        repeat(30) { if (next == null) { Thread.sleep(100); idle(); next = shadowOf(screen).nextStartedActivity } }
        assertEquals(ViewerScreen::class.java.name, next!!.component!!.className)
        assertEquals(pdf.path, next!!.getStringExtra("path"))

        val adapter = fragment.adapter!!
        // Drives the item menu directly through MenuItemClickListener with a RoboMenuItem carrying
        // the given id, for the row at position 0.
        fun menu(id: Int) = MenuItemClickListener(fragment.files[0], adapter, 0, FileActions.instance!!).onMenuItemClick(RoboMenuItem(id))
        menu(R.id.move_to)
        val info = ShadowDialog.getLatestDialog() as FileInfoDialog
        assertTrue(info.isShowing)
        // The info dialog's texts include the file's absolute path.
        assertTrue(texts(info.window!!.decorView).contains(pdf.absolutePath))

        menu(R.id.delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // After the delete is confirmed, the file is gone from disk, from the fragment and from
        // the adapter.
        assertTrue(!pdf.exists())
        assertEquals(0, fragment.files.size)
        assertEquals(0, list.adapter!!.itemCount)
    }

    /**
     * Collects texts depth-first. TextView is tested before ViewGroup, and subclasses such as
     * Button are caught by the TextView branch.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
