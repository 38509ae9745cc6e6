// Stand-in for the premium-helper SDK's configuration keys under their plain names (Za.ConfigKeys,
// also named app.core.Config in the tree): the same key type as Za.g_2.
package Za

object ConfigKeys {
    @JvmField val PH_ONETIME_OFFER_SKU = g_2.N
    @JvmField val PH_ONETIME_OFFER_STRIKETHROUGH_SKU = g_2.O
    @JvmField val PH_ONETIME_START_SESSION = g_2.Key("onetime_start_session")
    @JvmField val PH_RATE_US_COUNT = g_2.Key("rate_us_count")
    @JvmField val PH_RATE_US_MODE = g_2.Key("rate_us_mode")
}
