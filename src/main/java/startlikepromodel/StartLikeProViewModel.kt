/*
 * Supplies the premium screen's SKU from the helper's configuration, or null when that lookup
 * yields null.
 */
package startlikepromodel

import app.premium.ui.BasePremiumViewModel

/** The start-like-a-pro offer: the main subscription. */
class StartLikeProViewModel : BasePremiumViewModel() {
    override fun sku(): String? = com.telriro.premiumhelper.PremiumHelper.a().i.g(Za.g_2.K)?.toString()
}
