/*
 * Handles a tap on the thumbnail: it hides the tab layout and sets resultPending on the activity.
 */
package screens

import android.view.View
import com.welmelor.viewer.ui.CameraActivity
import databinding.CameraBinding
import utils.hide

/**
 * The last picture's thumbnail: a tap shows it full over the preview with the tabs hidden; back
 * (resultPending) or a tap on the preview returns to the camera.
 */
class ResultViewClickListener(
    private val activity: CameraActivity,
    private val binding: CameraBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        hide(binding.tabLayout)
        activity.resultPending = true
    }
}
