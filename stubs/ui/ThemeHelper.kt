// Stands in for the premium-helper SDK's theme look-up for its rate-us dialog: it has no themes of its own, so 0 (the platform's default dialog theme).
package ui

import android.app.Activity

object ThemeHelper {
    @JvmStatic
    fun resolveTheme(activity: Activity): Int = 0
}
