package screens

import android.view.View
import app.ui.listeners.DebugSessionClickListener
import com.welmelor.viewer.ui.CameraActivity
import databinding.CameraBinding

/** Capture button: DebugSessionClickListener case 2 (throttled takePicture). */
class CaptureClickListener(
    activity: CameraActivity,
    binding: CameraBinding
) : View.OnClickListener by DebugSessionClickListener(activity, 2)
