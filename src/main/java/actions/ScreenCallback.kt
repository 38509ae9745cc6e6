/*
 * A no-argument callback that ignores its stored target and kind and always returns Unit.
 */
package actions

/**
 * What runs once the helper's interstitial for a screen is done (kind 5: the viewer's first tap);
 * the viewer simply stays on its page.
 */
class ScreenCallback(private val target: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
