/*
 * Connects the androidx exit listener to the controller: each exit wraps the platform view
 * provider and runs the controller's exit animation through a TaggedCallback.
 */
package splashexit

import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import app.tasks.TaggedCallback
import splash.SplashController
import splash.SplashViewProvider

/** The splash's exit animation: hands the leaving splash to the controller's exit animation. */
class ExitAnimationHandler(val controller: SplashController, val kind: Int) : SplashScreen.OnExitAnimationListener {
    override fun onSplashScreenExit(splashScreenViewProvider: SplashScreenViewProvider) {
        TaggedCallback(controller, kind).animateSplashExit(SplashViewProvider(splashScreenViewProvider))
    }
}
