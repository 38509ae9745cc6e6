// Stand-in for the renamed per-API status bar controllers that EdgeToEdgeHelper names
// (androidx.core's WindowInsetsControllerCompat implementations): each hands its call to the
// served androidx.core classes.
package systembars

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/** The view whose window's insets the controllers act on. */
class ViewInsetsHost(val view: View)

open class StatusBarControllerLegacy(window: Window, host: ViewInsetsHost) {
    private val controller = WindowInsetsControllerCompat(window, host.view)

    fun setLightStatusBars(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }
}

/**
 * Same as the legacy class, since WindowInsetsControllerCompat picks the API-specific code by the
 * running API.
 */
class StatusBarControllerApi30(window: Window, host: ViewInsetsHost) : StatusBarControllerLegacy(window, host)

class StatusBarControllerApi35(window: Window, host: ViewInsetsHost) : StatusBarControllerLegacy(window, host)
