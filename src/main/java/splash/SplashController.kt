package splash

import android.widget.TextView

import com.telriro.premiumhelper.ui.splash.PHSplashActivity

import splashexit.ExitAnimationHandler
import splashkeep.KeepVisibleCondition

class SplashController(activity: PHSplashActivity) : AdSplashStrategy(activity) {
    val iconView by lazy(SplashViewProvider(activity, 0))
    val titleTextView by lazy(LazyViews(activity, 0))

    /**
     * The title starts fully transparent, and the splash is held on screen by the keep-visible
     * condition.
     */
    override fun prepareSplash() {
        (titleTextView as TextView).alpha = 0f
        splashScreen.impl.setKeepVisibleCondition(KeepVisibleCondition(10))
    }

    /**
     * After the base finish, the hold condition is replaced and the exit animation handler is
     * installed.
     */
    override fun finishSplash() {
        super.finishSplash()
        splashScreen.impl.setKeepVisibleCondition(SplashHoldCondition(0))
        splashScreen.impl.setExitAnimationListener(ExitAnimationHandler(this, 1))
    }
}
