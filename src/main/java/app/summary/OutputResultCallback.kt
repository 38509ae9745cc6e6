/*
 * Relays CameraX image-save results to the activity's UI thread. A saved result goes to
 * DispatchRunnable with code 6, and an error goes to ActivityRunnable with code 10.
 */
package app.summary

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.debug.overlay.ActivityRunnable
import app.runnables.DispatchRunnable
import com.welmelor.viewer.ui.CameraActivity

internal class OutputResultCallback(private val activity: CameraActivity) : ImageCapture.OnImageSavedCallback {
    /**
     * CameraX may call this on a background executor, which is why both paths post to the UI
     * thread.
     */
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        activity.runOnUiThread(DispatchRunnable(6, activity, outputFileResults))
    }

    override fun onError(error: ImageCaptureException) {
        activity.runOnUiThread(ActivityRunnable(activity, 10))
    }
}
