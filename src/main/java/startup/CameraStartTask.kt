/*
 * Starts the back camera's preview and capture for the activity once its provider future has
 * resolved, and stores the bound camera on the activity.
 */
package startup

import androidx.camera.core.CameraSelector
import com.welmelor.viewer.ui.CameraActivity

/**
 * Runs once the camera provider is ready: binds the preview to the preview view and binds preview
 * and capture to the screen's lifecycle on the back camera, keeping the bound camera.
 */
class CameraStartTask(private val activity: CameraActivity, private val kind: Int) : Runnable {
    override fun run() {
        // get blocks while the future is unfinished and throws if the future failed.
        val cameraProvider = activity.cameraProviderFuture.get()
        activity.preview.setSurfaceProvider(activity.binding.previewView.surfaceProvider)
        // Unbinding first leaves this preview and capture as the only use cases bound to the
        // provider.
        cameraProvider.unbindAll()
        activity.camera = cameraProvider.bindToLifecycle(
            activity, CameraSelector.DEFAULT_BACK_CAMERA, activity.preview, activity.imageCapture
        )
    }
}
