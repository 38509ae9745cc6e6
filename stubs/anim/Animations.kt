// Stands in for the premium-helper SDK's animation helpers (renamed): an alpha animator for a view,
// and an animator cancelled when its lifecycle reaches the given event.
package anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

object Animations {
    @JvmStatic
    fun alphaAnimator(view: View, from: Float, to: Float): ValueAnimator =
        ObjectAnimator.ofFloat(view, View.ALPHA, from, to)

    @JvmStatic
    fun bindToLifecycle(animator: Animator, lifecycle: Lifecycle, event: Lifecycle.Event) {
        val observer = LifecycleEventObserver { _, e ->
            if (e == event) animator.cancel()
        }
        lifecycle.addObserver(observer)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                lifecycle.removeObserver(observer)
            }
        })
    }
}
