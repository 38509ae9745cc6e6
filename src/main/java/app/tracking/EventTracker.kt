/*
 * Every event method ends in logEvent(name), which writes the name as a debug log line under the
 * EventTracker tag. The context-taking overloads pass on only the name. logShare, onExternalLaunch
 * and trackIntroComplete use fixed event names, and onExternalActivityLaunch calls
 * onExternalLaunch, so both log "external_launch". isPremium only reads a state from a helper
 * singleton.
 */
package app.tracking

import android.content.Context
import android.util.Log

/** The app's event log: screen and action events, written to the log. */
object EventTracker {
    @JvmStatic
    fun logEvent(name: String) {
        Log.d("EventTracker", name)
    }

    /** An event of a screen. */
    @JvmStatic
    fun logEvent(context: android.content.Context, name: String) {
        logEvent(name)
    }

    /** Whether the user has premium (the premium helper's purchase state). */
    @JvmStatic
    fun isPremium(): Boolean = com.telriro.premiumhelper.PremiumHelper.getInstance().g()

    @JvmStatic
    fun logShare() {
        logEvent("share")
    }

    /** An external screen (chooser, picker) is about to open. */
    @JvmStatic
    fun onExternalLaunch() {
        logEvent("external_launch")
    }

    /** The first-run intro is done. */
    @JvmStatic
    fun trackIntroComplete(context: Context) {
        logEvent("intro_complete")
    }

    /** An external activity (picker) is about to open. */
    @JvmStatic
    fun onExternalActivityLaunch() {
        onExternalLaunch()
    }
}
