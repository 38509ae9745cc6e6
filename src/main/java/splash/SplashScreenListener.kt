/*
 * Runs the controller's onFinished callback, if one is set, when an animation ends, which on
 * Android also follows a cancel; other events are ignored.
 */
package splash

import android.animation.Animator

class SplashScreenListener(val controller: SplashController) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        controller.onFinished?.invoke()
    }
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
