/*
 * Reads product keys and links from the PremiumHelper configuration and prices from its billing
 * object, and turns them into one screen state; a purchase goes to billing with the same product
 * the state priced.
 */
package app.premium.ui

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telriro.premiumhelper.PremiumHelper
import com.welmelor.viewer.R

/** The premium offer: its countdown, what the screen shows, and the purchase through billing. */
open class BasePremiumViewModel : ViewModel() {
    /**
     * Starts counting when the view model is created; because it is tied to viewModelScope, it
     * keeps running across configuration changes until the model is cleared.
     */
    val timer = OfferTimer(viewModelScope, OFFER_LENGTH_MILLIS)

    /** The offered product: the main subscription, or the one-time offer where one is configured. */
    open fun sku(): String? {
        val configuration = PremiumHelper.a().i
        // The one-time offer key wins when it is set; otherwise the other key is used, and null
        // comes back when neither is set.
        return (configuration.g(Za.ConfigKeys.PH_ONETIME_OFFER_SKU) ?: configuration.g(Za.g_2.K))?.toString()
    }

    fun uiState(isStartLikeAPro: Boolean): PhPremiumUiSuccess {
        val configuration = PremiumHelper.a().i
        val billing = PremiumHelper.a().I
        return PhPremiumUiSuccess(
            isOneTimeOfferAvailable = configuration.g(Za.ConfigKeys.PH_ONETIME_OFFER_SKU) != null,
            isStartLikeAPro = isStartLikeAPro,
            ctaButtonText = R.string.premium_cta,
            priceText = billing.price(sku()),
            oldPriceText = billing.price(configuration.g(Za.ConfigKeys.PH_ONETIME_OFFER_STRIKETHROUGH_SKU)?.toString()),
            termsUrl = configuration.g(Za.g_2.s0).toString(),
            privacyUrl = configuration.g(Za.g_2.V).toString(),
        )
    }

    /** Starts the purchase of [sku] through billing; the screen closes only once the user has premium. */
    fun purchase(activity: Activity) {
        PremiumHelper.a().I.launchPurchase(activity, sku())
        if (PremiumHelper.a().g()) activity.finish()
    }

    companion object {
        /**
         * 900000 ms, so the countdown starts at 15:00.
         */
        const val OFFER_LENGTH_MILLIS = 15 * 60 * 1000L
    }
}
