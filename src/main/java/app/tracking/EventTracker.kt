package app.tracking

import android.util.Log

/** The app's event log: screen and action events, written to the log. */
object EventTracker {
    @JvmStatic
    fun logEvent(name: String) {
        Log.d("EventTracker", name)
    }

    @JvmStatic
    fun logShare() {
        logEvent("share")
    }

    /** An external screen (chooser, picker) is about to open. */
    @JvmStatic
    fun onExternalLaunch() {
        logEvent("external_launch")
    }
}
