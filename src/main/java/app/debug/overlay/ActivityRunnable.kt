package app.debug.overlay

import android.app.Activity
import app.files.showToast
import com.welmelor.viewer.R

/** Runs one UI step on an activity, picked by kind. 10: the camera could not save the picture. */
class ActivityRunnable(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        showToast(activity, activity.getString(R.string.scan_capture_failed))
    }
}
