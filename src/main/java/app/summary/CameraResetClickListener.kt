/*
 * Puts the camera screen into single mode on click: the single and multi cards go to half opacity,
 * the faces and sides cards to full, the mode flags are set, and a notice is shown.
 */
package app.summary

import android.view.View
import app.files.hide
import app.files.showToast
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.CameraActivity
import databinding.CameraBinding

class CameraResetClickListener(
    val activity: CameraActivity,
    val binding: CameraBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.singleModeCard.setAlpha(0.5f)
        binding.facesModeCard.setAlpha(1.0f)
        binding.sidesModeCard.setAlpha(1.0f)
        binding.multiModeCard.setAlpha(0.5f)
        activity.singleMode = true
        activity.sidesMode = false
        showToast(activity, activity.getString(R.string.msg_single_mode_active))
        binding.textSides.hide()
        // The count and the paths are reached through the CameraActivity class rather than this
        // instance, so earlier captures are discarded for every reader.
        CameraActivity.capturedCount = 0
        CameraActivity.capturedPaths.clear()
        binding.done.hide()
        binding.tabHint.hide()
    }
}
