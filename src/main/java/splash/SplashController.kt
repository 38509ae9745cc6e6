/*
 * Splash controller that fetches its views lazily on first use. While preparing, it hides the
 * title and holds the splash screen; when finishing, it swaps the hold condition and sets the exit
 * animation handler.
 */
package splash

import android.widget.ProgressBar
import android.widget.TextView

import com.telriro.premiumhelper.R
import com.telriro.premiumhelper.ui.splash.PHSplashActivity

import splashexit.ExitAnimationHandler
import splash.MultiRoleHandler as KeepVisibleCondition

open class SplashController(activity: PHSplashActivity) : AdSplashStrategy(activity) {
    val iconView by lazy(ViewSupplier(activity, 0))
    val titleTextView by lazy(LazyViews(activity, 0))
    val progressView by lazy { activity.findViewById<ProgressBar>(R.id.progress) }

    override fun prepareSplash() {
        (titleTextView as TextView).alpha = 0f
        splashScreen.a.setKeepVisibleCondition(KeepVisibleCondition(10))
    }

    override fun finishSplash() {
        super.finishSplash()
        splashScreen.a.setKeepVisibleCondition(SplashHoldCondition(0))
        splashScreen.a.setExitAnimationListener(ExitAnimationHandler(this, 1))
    }
}
