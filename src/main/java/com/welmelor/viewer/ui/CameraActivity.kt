/*
 * Runs a CameraX capture screen with three tabs (single, faces, books), each of which switches the
 * mode flags that the capture listeners read. onCreate first prepares the output file, then asks
 * for the camera provider; CameraStartTask runs on the main thread once the provider is ready. The
 * activity is also its own Executor and runs each command inline on the calling thread. Captured
 * paths and their count live in companion statics, so they are shared across instances. Back
 * either closes the result view or deletes the cameraPics folder and resets those statics. The
 * flash button toggles the torch through FlashClickListener and a shared icon holder.
 */
package com.welmelor.viewer.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.Camera
import androidx.camera.core.CameraXConfig
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import capture.DoneClickListener
import capture.PreviewTapListener
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.welmelor.viewer.R
import com.google.android.material.tabs.TabLayout
import com.google.common.util.concurrent.ListenableFuture
import databinding.CameraBinding
import gallery.RemoveLastClickListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import results.ImageResultCallback
import screens.CaptureClickListener
import screens.FlashClickListener
import screens.ImportClickListener
import app.summary.LocalizedActivity
import app.summary.CameraResetClickListener
import app.adapter.ActionClickListener2
import screens.ResultViewClickListener
import startup.CameraStartTask
import utils.applyEdgeToEdge
import utils.hide
import utils.show

class CameraActivity : LocalizedActivity(), CameraXConfig.Provider, Executor {
    val binding: CameraBinding by lazy { CameraBinding.inflate(layoutInflater) }
    /**
     * Read by enableTorch and by RotateIconAnimatorListener; reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var camera: Camera
    /**
     * This and imageOne are set together by setupImageFile, which onCreate calls before starting
     * the camera.
     */
    lateinit var outputOptions: ImageCapture.OutputFileOptions
    lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    lateinit var imageOne: File
    /**
     * The mode starts as single. Tab 0 clears only facesMode, tab 1 sets faces alone, and tab 2
     * clears facesMode before its listener runs.
     */
    var singleMode: Boolean = true
    var facesMode: Boolean = false
    var sidesMode: Boolean = false
    /**
     * When true, back closes the result view and shows the tabs again instead of leaving the
     * screen.
     */
    var resultPending: Boolean = false
    val preview: Preview = Preview.Builder().build()
    /**
     * Both use cases are built with default settings when the activity is constructed.
     */
    val imageCapture: ImageCapture = ImageCapture.Builder().build()
    var delayMs: Long = 100

    /**
     * Registered as a field initializer, so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImageResultCallback(this, 4))

    val cropLauncher: ActivityResultLauncher<CropImageContractOptions>

    /** Time of the last accepted capture tap (elapsedRealtime), for the capture throttle. */
    var lastCaptureTime: Long = 0

    init {
        // The crop result is handled by the same kind of callback as the picked-image result.
        cropLauncher = registerForActivityResult(CropImageContract(), ImageResultCallback(this, 4))
    }

    /**
     * Both values are static, so they outlive this activity. They are reset only when back leaves
     * the screen, and capturedPaths is also cleared on any tab change.
     */
    companion object {
        @JvmField
        var capturedCount = 0

        @JvmField
        val capturedPaths = ArrayList<String>()
    }

    override fun execute(command: Runnable) {
        // Runs the command at once on the caller's thread; no new thread is started.
        command.run()
    }

    override fun getCameraXConfig(): CameraXConfig {
        // Supplies the default Camera2-backed configuration for CameraX.
        return Camera2Config.defaultConfig()
    }

    override fun onBackPressed() {
        if (resultPending) {
            hide(binding.resultView)
            show(binding.tabLayout)
            resultPending = false
        } else {
            // Deletes the whole cameraPics folder, including files written by setupImageFile,
            // before resetting the shared list and count.
            File(getExternalFilesDir("cameraPics").toString()).deleteRecursively()
            capturedCount = 0
            capturedPaths.clear()
            finish()
        }
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyEdgeToEdge(window, binding.root)

        setupImageFile()
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the provider future completes.
        cameraProviderFuture.addListener(CameraStartTask(this, 13), ContextCompat.getMainExecutor(this))

        binding.dimIconStart.alpha = 0.5f
        binding.fullIconStart.alpha = 1f
        binding.fullIconEnd.alpha = 1f
        binding.dimIconEnd.alpha = 0.5f

        val tabLayout = binding.tabLayout
        // The order in which tabs are added sets the positions the listener tests: 0 single, 1
        // faces, 2 books.
        var tab = tabLayout.newTab()
        tab.setText(tabLayout.resources.getString(R.string.single))
        tabLayout.addTab(tab)
        tab = tabLayout.newTab()
        tab.setText(tabLayout.resources.getString(R.string.faces))
        tabLayout.addTab(tab)
        tab = tabLayout.newTab()
        tab.setText(tabLayout.resources.getString(R.string.books))
        tabLayout.addTab(tab)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                //this is for single page/image
                if (position == 0) {
                    hide(binding.faces)
                    facesMode = false
                    CameraResetClickListener(this@CameraActivity, binding).onClick(tabLayout)
                } else if (position == 1){//this is for faces
                    // Entering faces mode starts an empty batch: it clears the paths, resets the
                    // count and its display, and hides Done.
                    capturedPaths.clear()
                    capturedCount = 0
                    binding.countView.setText(capturedCount.toString(), true)
                    hide(binding.btnDone)
                    hide(binding.faces)
                    singleMode = false
                    facesMode = true
                    sidesMode = false
                    hide(binding.textSides)
                } else if (position == 2){//this is for sides of book
                    show(binding.faces)
                    facesMode = false
                    ActionClickListener2(1, this@CameraActivity, binding).onClick(tabLayout)
                } else {
                    capturedPaths.clear()
                    hide(binding.faces)
                    singleMode = true
                    facesMode = false
                    sidesMode = false
                    hide(binding.textSides)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Reselecting a tab clears the paths but leaves capturedCount and its display as
                // they were.
                capturedPaths.clear()
            }
        }
        )

        // Add-more mode shows only the faces tab. Selecting tab 1 fires onTabSelected, which
        // clears the batch and hides Done.
        if (intent.getStringExtra("pdfFiles") == "adMoreFiles") {
            show(binding.btnDone)
            binding.tabLayout.getTabAt(0)?.view?.visibility = View.GONE
            binding.tabLayout.getTabAt(1)?.select()
            binding.tabLayout.setScrollPosition(1, 0f, true)
            binding.tabLayout.getTabAt(2)?.view?.visibility = View.GONE
        } else {
            // A normal launch shows all three tabs, with tab 0 left selected.
            binding.tabLayout.getTabAt(0)?.view?.visibility = View.VISIBLE
            binding.tabLayout.getTabAt(1)?.view?.visibility = View.VISIBLE
            binding.tabLayout.getTabAt(2)?.view?.visibility = View.VISIBLE
        }

        binding.resultView.setOnClickListener(ResultViewClickListener(this, binding))

        binding.previewView.setOnClickListener(PreviewTapListener(this, 2))

        binding.btnDone.setOnClickListener(DoneClickListener(this, 2))

        binding.previewCard.setClipToOutline(true)
        // Add more keeps Done, which the faces tab's selection above hid, so the added files can be
        // finished.
        if (intent.getStringExtra("pdfFiles") == "adMoreFiles") show(binding.btnDone) else hide(binding.btnDone)

        binding.btnCapture.setOnClickListener(CaptureClickListener(this, binding))

        binding.btnRemoveLast.setOnClickListener(RemoveLastClickListener(1, this, binding))

        binding.btnImport.setOnClickListener(ImportClickListener(this, binding))

        // The first child of flashContainer must be an ImageView, or this cast throws
        // ClassCastException.
        val flashOption = binding.flashContainer.getChildAt(0) as ImageView

        // Starts at 0, which matches neither flash drawable, so the first toggle takes the
        // listener's fallback branch and turns the torch on.
        val iconRef = Ref.IntRef()
        binding.flashContainer.setOnClickListener(FlashClickListener(binding, flashOption, iconRef, this))
    }

    public override fun onResume() {
        super.onResume()
        // The count is static and may have changed while another screen was on top, so it is shown
        // again on every resume.
        binding.countView.setText(capturedCount.toString(), true)
    }


    fun setupImageFile() {
        // An empty child name gives the folder itself, which is created if it is missing.
        val image = File(getExternalFilesDir("cameraPics"), "")
        if (!image.exists()) {
            image.mkdirs()
        }
        // The pattern yyyyMMdd_HHmmss has a one-second resolution, so two setups in the same
        // second give the same IMG_ file name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        imageOne = File(image, "IMG_" + timeStamp + ".jpg")
        outputOptions = ImageCapture.OutputFileOptions.Builder(imageOne).build()
    }

    fun enableTorch() {
        // The torch is turned on only when the camera reports a flash unit.
        if (camera.cameraInfo.hasFlashUnit()) {
            camera.cameraControl.enableTorch(true)
        }
    }

}
