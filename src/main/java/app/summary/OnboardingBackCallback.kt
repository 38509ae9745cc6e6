/*
 * The empty handler stops the back dispatch at this callback; once disabled, back passes on to
 * other handlers.
 */
package app.summary

import androidx.activity.OnBackPressedCallback

/** Back on the intro pager: while enabled, back is taken and the intro stays on screen. */
class OnboardingBackCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
    }
}
