/*
 * Toggles the flash once the icon's outgoing animation ends. It flips the drawable id in iconRef
 * between flash_icon and flash_off, turns the torch off or on to match, then slides the icon back
 * to its resting place. iconRef is shared with CameraActivity's flash click handling and always
 * holds the drawable currently shown.
 */
package com.welmelor.viewer.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import com.welmelor.viewer.R
import kotlin.jvm.internal.Ref

class RotateIconAnimatorListener(
    private val view: ImageView,
    private val size: Int,
    private val iconRef: Ref.IntRef,
    private val activity: CameraActivity
) : AnimatorListenerAdapter() {

    public override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Puts the icon half its size above its rest position, so the animation at the end slides
        // it back down.
        view.translationY = -(size / 2).toFloat()
        when {
            iconRef.element == R.drawable.flash_icon -> {
                iconRef.element = R.drawable.flash_off
                view.setImageResource(R.drawable.flash_off)
                // Turning the torch off checks for a flash unit here; turning it on goes through
                // enableTorch, which makes the same check.
                if (activity.camera.cameraInfo.hasFlashUnit()) {
                    activity.camera.cameraControl.enableTorch(false)
                }
            }
            iconRef.element == R.drawable.flash_off -> {
                iconRef.element = R.drawable.flash_icon
                view.setImageResource(R.drawable.flash_icon)
                activity.enableTorch()
            }
            else -> {
                iconRef.element = R.drawable.flash_icon
                view.setImageResource(R.drawable.flash_icon)
                activity.enableTorch()
            }
        }
        // Clearing the listener keeps this callback from running again when this 50 ms return
        // slide ends.
        view.animate().translationY(0f).setDuration(50).setListener(null).start()
    }
}
