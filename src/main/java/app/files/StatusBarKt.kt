package app.files

import Y1.a0_2
import Y1.n0_2
import Y1.p0_2
import Y1.q0_2
import Y1.y_2
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.welmelor.viewer.R

fun Window.applyEdgeToEdge(rootView: View) {
    a0_2.a(this, true)
    applyStatusBarColor(rootView)

    // Clear tag and padding of the status bar background views
    for (id in STATUS_BAR_VIEW_IDS) {
        // Ids absent from the current layout are skipped.
        rootView.findViewById<View>(id)?.let {
            it.tag = null
            it.setPadding(0, 0, 0, 0)
        }
    }
}
val STATUS_BAR_VIEW_IDS = intArrayOf(
    R.id.parentConstraint,
    R.id.parentConstraintL,
    R.id.parentConstraintp
)
fun Window.applyStatusBarColor(rootView: View) {
    // Let the window draw the system bar backgrounds
    this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    // Find first available status bar background view
    val bgView = STATUS_BAR_VIEW_IDS.asIterable().firstNotNullOfOrNull { id ->
        rootView.findViewById<View?>(id)
    }

    // Determine status bar color
    val statusBarColor = bgView?.let {
        // Only a ColorDrawable background supplies its color; any other background, or no matching
        // view, falls back to black.
        val bg = it.background
        if (bg is ColorDrawable) bg.color else it.context.getColor(R.color.black)
    } ?: rootView.context.getColor(R.color.black)

    // Set system bar color
    this.statusBarColor = statusBarColor

    // Update the status bar appearance for the current SDK level
    val controller = y_2(rootView)
    // Picks the controller variant by SDK level: one from Android 15 up, one from Android 11,
    // another below.
    val insetsController = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ->
            q0_2(this, controller)
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
            p0_2(this, controller)
        else ->
            n0_2(this, controller)
    }
    insetsController.x(false)
}
