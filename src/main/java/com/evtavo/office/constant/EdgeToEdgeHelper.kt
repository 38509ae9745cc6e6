/*
 * Sets how a screen's content meets the system bars and colours the status bar. Both entry points
 * first decide whether the decor fits the system windows, then run the shared status bar step,
 * which reads toolbarApp from the given root view. That step colours the bar, wraps the root in a
 * ViewInsetsHost and picks a controller by API level. enableWithPadding also clears the toolbar's
 * padding afterwards.
 */
package com.evtavo.office.constant

import systembars.StatusBarControllerApi30
import systembars.StatusBarControllerApi35
import systembars.StatusBarControllerLegacy
import systembars.ViewInsetsHost

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat

import com.evtavo.office.officereader.R

/**
 * Keeps no state: every call works only from the window and root view it is given.
 */
object EdgeToEdgeHelper {

    // ── Status bar theming ───────────────────────────────────────────────────

    private fun applyStatusBar(window: Window, rootView: View) {
        // Let the window draw the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Searches the whole view tree under rootView, so the toolbar need not be a direct child.
        val toolbar = rootView.findViewById<View>(R.id.toolbarApp)
        // Uses the toolbar colour only if its background is a plain ColorDrawable. Otherwise, or
        // with no toolbar, it uses wordColor_1.
        val barColor = if (toolbar != null) {
            (toolbar.background as? ColorDrawable)?.color
                ?: rootView.context.getColor(R.color.wordColor_1)
        } else {
            rootView.context.getColor(R.color.wordColor_1)
        }
        // Set on every API level, before the version-specific controller is chosen.
        window.statusBarColor = barColor

        // Each call builds a new host around rootView; nothing is kept between calls.
        val ctrl = ViewInsetsHost(rootView)
        // Checked newest first because the version ranges overlap.
        val helper = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ->
                StatusBarControllerApi35(window, ctrl)   // API 35+
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                StatusBarControllerApi30(window, ctrl)   // API 30–34
            else ->
                StatusBarControllerLegacy(window, ctrl)         // below API 30
        }
        // Every API level gets the same call; only the controller differs.
        helper.setLightStatusBars(false)
    }

    // ── Entry points ─────────────────────────────────────────────────────────

    /**
     * Lets content draw behind the system bars and themes the status bar
     * with the toolbar colour.
     */
    @JvmStatic
    fun enableImmersive(window: Window, rootView: View) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        applyStatusBar(window, rootView)
    }

    /**
     * Keeps content fitted to the system windows, themes the status bar
     * with the toolbar colour and clears the toolbar padding.
     */
    @JvmStatic
    fun enableWithPadding(window: Window, rootView: View) {
        // Unlike enableImmersive, content stays inside the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        applyStatusBar(window, rootView)

        // Does nothing when the layout has no toolbarApp view.
        rootView.findViewById<View>(R.id.toolbarApp)?.let {
            // Clears all four paddings, including any set in the layout.
            it.setPadding(0, 0, 0, 0)
        }
    }
}
