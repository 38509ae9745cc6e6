/*
 * Gives the app's preferences one holder that is reachable statically through instance.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's own preferences; one instance, created by ApplicationClass. */
class AppPreferences(context: Context) {
    /**
     * The file "AppPreferences" in MODE_PRIVATE is readable only by this app.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)

    companion object {
        // The value stays null until it is assigned, and readers must handle that.
        @JvmStatic
        var instance: AppPreferences? = null
    }
}
