/*
 * A Runnable that shows one of two failure messages on the given activity.
 */
package app.debug.overlay

import android.app.Activity
import app.dialog.LoadingDialogHelper
import app.files.showToast
import com.welmelor.viewer.R

/**
 * Runs one UI step on an activity, picked by kind. 8: a picked document could not be loaded.
 * 10: the camera could not save the picture.
 */
class ActivityRunnable(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        // Only kind 8 closes the loading dialog first; every other kind shows the capture-failed
        // toast.
        if (kind == 8) {
            LoadingDialogHelper.dismiss()
            showToast(activity, activity.getString(R.string.snack_bar_messages_7))
            return
        }
        showToast(activity, activity.getString(R.string.scan_capture_failed))
    }
}
