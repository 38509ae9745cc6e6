// Stand-in for the premium-helper SDK's app configuration: what the app hands to the helper at
// start (its activities, theme colours, test-ads bundle and the configuration map).
package com.telriro.premiumhelper.configuration.appconfig

import android.os.Bundle

class PremiumHelperConfiguration(
    @JvmField val mainActivityClass: Class<*>,
    @JvmField val introActivityClass: Class<*>?,
    @JvmField val warmSplashActivityClass: Class<*>,
    @JvmField val extraA: Any?,
    @JvmField val idsA: IntArray,
    @JvmField val idsB: IntArray,
    @JvmField val idsC: IntArray,
    @JvmField val flagA: Boolean,
    @JvmField val flagB: Boolean,
    @JvmField val themeColors: wb.g_2,
    val debugData: Bundle,
    @JvmField val configMap: Map<String, String>,
    @JvmField val extraB: Any?
)
