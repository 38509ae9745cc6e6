/*
 * Calls remove on the holder's implementation as soon as an animation starts; cancel, end and
 * repeat events do nothing.
 */
package splash

import android.animation.Animator

class SplashScreenFinishListener(val holder: SplashViewProvider) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        holder.impl.remove()
    }
}
