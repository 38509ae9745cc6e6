package screens

import android.os.SystemClock
import android.view.View
import android.widget.Toast
import app.summary.OutputResultCallback
import com.welmelor.viewer.ui.CameraActivity
import databinding.CameraBinding

/** Capture button: takes a picture into a fresh cameraPics file, at most once a second. */
class CaptureClickListener(
    private val activity: CameraActivity,
    private val binding: CameraBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - activity.lastCaptureTime >= 1000L) {
            Toast.makeText(activity, activity.getString(2131951767), Toast.LENGTH_SHORT).show()
            activity.setupImageFile()
            activity.imageCapture.takePicture(activity.outputOptions, activity, OutputResultCallback(activity))
            activity.lastCaptureTime = SystemClock.elapsedRealtime()
        }
    }
}
