/*
 * Handles a picture saved by the camera screen: in single mode it goes to the cropper, and
 * otherwise it is added to a shared multi-shot list.
 */
package app.runnables

import androidx.camera.core.ImageCapture
import app.files.show
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.welmelor.viewer.ui.CameraActivity

/**
 * Runs one UI step picked by kind. 6: a picture was saved by the camera screen. In single mode the
 * picture goes straight to the cropper (its result opens the results screen); otherwise it joins
 * the captured list, the count and thumbnail are updated and Done is shown.
 */
class DispatchRunnable(private val kind: Int, private val target: Any, private val data: Any?) : Runnable {
    override fun run() {
        val activity = target as CameraActivity
        val results = data as ImageCapture.OutputFileResults
        // A save that returns no URI leaves the screen unchanged.
        val uri = results.savedUri ?: return
        if (activity.singleMode) {
            activity.cropLauncher.launch(CropImageContractOptions(uri, CropImageOptions()))
        } else {
            // The companion list and count are shared by all instances and grow by one per
            // picture; the path comes from imageOne, not from the saved URI.
            CameraActivity.capturedPaths.add(activity.imageOne.absolutePath)
            CameraActivity.capturedCount++
            activity.binding.countView.setText(CameraActivity.capturedCount.toString(), true)
            activity.binding.resultView.setImageBitmap(android.graphics.BitmapFactory.decodeFile(activity.imageOne.absolutePath))
            show(activity.binding.resultView)
            show(activity.binding.btnDone)
        }
    }
}
