/*
 * Makes each subclass supply its own premium view model.
 */
package app.premium.ui

/** A premium offer screen driven by its own view model. */
abstract class BasePremiumActivity : PremiumActivity() {
    abstract override fun provideViewModel(): BasePremiumViewModel
}
