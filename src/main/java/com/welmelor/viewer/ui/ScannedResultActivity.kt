/*
 * Shows scanned page images in a two-column grid, where the user can send a page to an external
 * cropper, delete pages or save every page into one PDF. onCreate reads the path list and document
 * type from the intent, builds the ImageAdapter on that list, and wires the toolbar and add-more
 * buttons to listener objects chosen by case number. The save handler runs ScanTask, which calls
 * savePdf off the main thread, and the caller then goes on to openSavedPdf. The volatile
 * saveFailed flag is the only link between those two steps: savePdf sets it and openSavedPdf reads
 * and resets it. Deletes and a successful save also change CameraActivity's shared capturedPaths
 * and capturedCount.
 */
package com.welmelor.viewer.ui

import app.adapter.ImageAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.core2.CallbackAdapter
import app.dispatch3.CallbackDispatcher
import app.summary.DispatchingClickListener
import app.summary.LocalizedActivity
import app.ui.listeners.DebugSessionClickListener
import app.ui.listeners.ListenerClickHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.welmelor.viewer.R
import databinding.ScannedResultBinding
import f.a_2 as CropOutcome
import java.io.File
import java.io.FileOutputStream
import app.tracking.EventTracker
import utils.DialogCancelListener
import utils.applyEdgeToEdge
import utils.hide
import utils.registerBackPressed
import utils.show
import utils.showToast

class ScannedResultActivity : LocalizedActivity(), ImageAdapter.ImageActionListener {
    /**
     * onCreate replaces this with the intent's list before passing this same instance to
     * ImageAdapter.
     */
    var imagePaths = ArrayList<String>()
    var adapter: ImageAdapter? = null
    /**
     * Holds the grid position of the page most recently sent to the cropper.
     */
    var cropPosition = DEFAULT_POSITION
    /**
     * Filled in onCreate with getStringExtra(...).toString(), so a missing extra becomes the text
     * "null", not an empty string.
     */
    private var documentType = ""
    /** Set when savePdf could not write the PDF; openSavedPdf then keeps the pictures and says so. */
    @Volatile private var saveFailed = false

    /**
     * Inflated on first access, which is setContentView in onCreate.
     */
    val binding by lazy { ScannedResultBinding.inflate(layoutInflater) }
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Result launchers are registered as field initializers because registration must happen
     * before the activity reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { CallbackAdapter(this, 6).onActivityResult(it) }

    /**
     * Repackages the crop result's code and data into a CropOutcome before dispatching it.
     */
    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { CallbackDispatcher(this, 3).onActivityResult(CropOutcome(it.resultCode, it.data)) }

    // The names the screen's button handlers use
    val documentSource get() = documentType
    val pickImagesLauncher get() = resultLauncher

    /** The back button's handler (ListenerClickHandler case 5). */
    fun handleClick() = showExitDialog()

    /** The save, run on IO by the save button's handler (DispatchingClickListener mode 0). */
    class ScanTask(
        private val activity: ScannedResultActivity,
        private val fileName: String,
        completion: Continuation<Unit>?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = activity.savePdf(fileName)
    }

    override fun onImageSelected(position: Int, path: String) {
        cropPosition = position
        // The authority is the package name plus ".fileProvider", which must match the
        // FileProvider declared for this app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileProvider", File(path))
        val cropIntent = Intent(this, CropImageActivity::class.java)
        // The cropper reads its source URI and options from this nested bundle, with rotation and
        // guidelines switched on.
        val bundle = Bundle().apply {
            putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri)
            putParcelable(
                "CROP_IMAGE_EXTRA_OPTIONS",
                CropImageOptions().apply {
                    allowRotation = true
                    guidelines = CropImageView.Guidelines.ON
                }
            )
        }
        cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        EventTracker.onExternalLaunch()
        cropLauncher.launch(cropIntent)
    }

    override fun onImageDeleted(position: Int) {
        // Example: with 3 camera pages and 2 added from the gallery, deleting position 4 leaves
        // the count at 3, while deleting position 1 removes capturedPaths[1] and lowers the count
        // to 2.
        var count = CameraActivity.capturedCount
        // Pages added from the gallery with Add more come after the camera's and are not in its list.
        if (position < CameraActivity.capturedPaths.size) {
            CameraActivity.capturedPaths.removeAt(position)
            count--
        }

        CameraActivity.capturedCount = count

        // Once no pages remain, the camera count is reset and the screen closes.
        if (imagePaths.isEmpty()){
            CameraActivity.capturedCount = 0
            imagePaths.clear()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.applyEdgeToEdge(binding.root)
        imagePaths = arrayListOf()
        documentType = intent.getStringExtra("documentObj").toString()

        registerBackPressed(onBackPressedDispatcher) { showExitDialog() }

        binding.toolbar.apply {
            val timeStamp = System.currentTimeMillis()
            // The name is fixed once here, so every save pressed on this screen instance uses the
            // same PDF_<millis>.pdf name.
            val fileName = "PDF_$timeStamp.pdf"
            titleText.run {
                backButton.setOnClickListener(ListenerClickHandler(this@ScannedResultActivity, 5))
                text = resources.getString(R.string.done)
                optionButton.hide()
            }
            saveButton.setOnClickListener(DispatchingClickListener(binding, this@ScannedResultActivity, fileName, 0))
        }
        imagePaths.clear()

        // If the "List" extra is absent, imagePaths stays the empty list created above.
        if (intent.getStringArrayListExtra("List") != null){
            imagePaths = intent.getStringArrayListExtra("List")!!
        }

        binding.also {
            it.recyclerView.run {
                layoutManager = GridLayoutManager(this@ScannedResultActivity, 2)
                adapter = ImageAdapter(this@ScannedResultActivity, imagePaths,this@ScannedResultActivity).also {
                    this@ScannedResultActivity.adapter = it
                }
            }
        }.apply {
                val type = intent.getStringExtra("documentObj").toString()
                // Double-side and single-side scans hide "add more", and every other type,
                // including "null", shows it.
                when{
                    type == "isFromDoubleSide" -> addMoreButton.hide()
                    type == "isFromSingleSide" -> addMoreButton.hide()
                    else -> addMoreButton.show()
                }
            addMoreButton.setOnClickListener(DebugSessionClickListener(this@ScannedResultActivity, 4))
        }
    }

    private fun showExitDialog() {
        AlertDialog.Builder(this, R.style.ScanAlertDialog).apply {
            setTitle(getString(R.string.warning))
            setMessage(getString(R.string.scanning_result_will_be_lost))
            // Exit discards the scan by finishing, and Cancel only dismisses the dialog.
            setPositiveButton(getString(R.string.exit)) { _, _ ->
                finish()
            }
            setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            setOnCancelListener(DialogCancelListener())
        }.also {
            it.create().show()
        }
    }

    // Writes each decodable image as one page of a PDF in the ScannedFiles folder
    fun savePdf(fileName: String) {
        // With no paths, nothing is written and saveFailed stays false, so openSavedPdf still
        // clears the camera pictures.
        if (imagePaths.isEmpty()) return

        val pdfDocument = PdfDocument()

        try {
            for (path in imagePaths) {
                // Pages are numbered from the count so far, so skipped files leave no gaps: with
                // three paths where the second cannot be decoded, the PDF gets pages 1 and 2.
                val bitmap = BitmapFactory.decodeFile(path) ?: continue
                // Each page is as big as its bitmap in pixels, and the image is drawn unscaled at
                // the top-left corner.
                val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, pdfDocument.pages.size + 1).create()
                val page = pdfDocument.startPage(pageInfo)

                val canvas = page.canvas
                canvas.drawBitmap(bitmap, 0f, 0f, null)

                pdfDocument.finishPage(page)
                // Recycling after finishPage frees each bitmap's pixels before the next one is
                // decoded.
                bitmap.recycle()
            }

            // A file is created only when at least one image became a page.
            if (pdfDocument.pages.size != 0) {
                val file = File(this.getExternalFilesDir("ScannedFiles").toString(), fileName)
                file.parentFile?.mkdirs()
                FileOutputStream(file).use { out ->
                    pdfDocument.writeTo(out)
                }
            }
        } catch (e: Exception) {
            // The caller goes on to openSavedPdf either way, which keeps the pictures on a failure.
            e.printStackTrace()
            saveFailed = true
        } finally {
            // Closing in finally releases the document on success, on an empty result and after an
            // exception.
            pdfDocument.close()
        }
    }

    /**
     * Runs after savePdf and hides the loading view first, whatever the outcome.
     */
    fun openSavedPdf(binding: ScannedResultBinding){
        binding.loadingView.hide()
        if (saveFailed) {
            // The flag is reset so the next save attempt starts clean, and the early return keeps
            // the camera pictures for a retry.
            saveFailed = false
            showToast(this, getString(R.string.something_went_wrong))
            return
        }
            CameraActivity.capturedCount = 0
            CameraActivity.capturedPaths.clear()
            val cameraPicsDir = File(getExternalFilesDir("cameraPics").toString())
            // After a successful save, the captured pictures are deleted from disk along with the
            // shared camera state.
            cameraPicsDir.deleteRecursively()

        val intent = Intent(this, SavedFilesTabsActivity::class.java)
        // Opens the saved-files screen on its ScannedFiles tab and closes this one.
        intent.putExtra("openFragment", "ScannedFiles")
        startActivity(intent)
        finish()
    }
}
