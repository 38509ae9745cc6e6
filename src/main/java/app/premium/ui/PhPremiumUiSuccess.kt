/*
 * An immutable holder of offer flags, an Int for the button text, optional price strings, and the
 * terms and privacy URLs.
 */
package app.premium.ui

data class PhPremiumUiSuccess(
    val isOneTimeOfferAvailable: Boolean,
    val isStartLikeAPro: Boolean,
    val ctaButtonText: Int,
    val priceText: String?,
    val oldPriceText: String?,
    val termsUrl: String,
    val privacyUrl: String,
)
