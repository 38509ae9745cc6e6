/*
 * Returns the camera screen to tab selection on click. It clears resultPending, swaps the back
 * button for the tab bar, and discards the captured count and paths held on the CameraActivity
 * class.
 */
package app.summary

import android.view.View
import app.files.hide
import app.files.show
import com.welmelor.viewer.ui.CameraActivity
import databinding.CameraBinding

class ResetTabsClickListener(
    val activity: CameraActivity,
    val binding: CameraBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.resultPending = false 
    binding.tabBackButton.hide()
    binding.tabLayout.show()
    CameraActivity.capturedCount = 0
    CameraActivity.capturedPaths.clear()
    binding.done.hide()
    binding.textSides.hide()
    // Only the first three tabs are made visible again, and any tab that is missing is skipped.
    var t = binding.tabLayout.getTabAt(0)
    if (t != null) {
      t.customView?.visibility = View.VISIBLE
    }

    t = binding.tabLayout.getTabAt(1)
    if (t != null) {
      t.customView?.visibility = View.VISIBLE
    }

    t = binding.tabLayout.getTabAt(2)
    if (t != null) {
      t.customView?.visibility = View.VISIBLE
    }

    binding.tabLayout.invalidate()
    }
}
