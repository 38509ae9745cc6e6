/*
 * Handles taps on the camera preview while a result is shown.
 */
package capture

import android.view.View
import com.welmelor.viewer.ui.CameraActivity
import utils.hide
import utils.show

/** A tap on the preview leaves the shown result, as back does, and returns to capturing. */
class PreviewTapListener(private val activity: CameraActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Without a pending result the tap does nothing; clearing the flag makes a second tap a
        // no-op.
        if (activity.resultPending) {
            hide(activity.binding.resultView)
            show(activity.binding.tabLayout)
            activity.resultPending = false
        }
    }
}
