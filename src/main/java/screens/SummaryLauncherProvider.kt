/*
 * Invoking it does nothing and returns Unit.
 */
package screens

/** The Excel summary screen's lazy launcher holder; the screen never reads it. */
class SummaryLauncherProvider : () -> Unit {
    override fun invoke() {}
}
