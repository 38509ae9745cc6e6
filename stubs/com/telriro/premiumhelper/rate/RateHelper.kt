// Stand-in for the premium-helper SDK's rate-us part (the helper's field t): the configured rate-us
// mode, and the helper's own rate-us dialog.
package com.telriro.premiumhelper.rate

import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

class RateHelper(private val configuration: db.b_2) {
    /** Who shows the rate-us question: the app's own flow or the helper's dialog. */
    enum class Mode { APP_FLOW, HELPER_DIALOG, APP_REVIEW }

    /** The configured mode ("rate_us_mode"), the app's own flow when none is configured. */
    fun c(): Mode {
        val configured = configuration.g(Za.ConfigKeys.PH_RATE_US_MODE)?.toString()
        return Mode.values().firstOrNull { it.name.equals(configured, ignoreCase = true) } ?: Mode.APP_FLOW
    }

    /** Shows the helper's rate-us dialog in [theme]; [onDone] runs when it closes. */
    fun g(activity: AppCompatActivity, theme: Int, onDone: (() -> Any?)?) {
        AlertDialog.Builder(activity, theme)
            .setMessage(activity.applicationInfo.loadLabel(activity.packageManager))
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onDone?.invoke() }
            .show()
    }
}
