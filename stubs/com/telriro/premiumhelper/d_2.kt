// Stand-in for the premium-helper SDK's core singleton (obfuscated name d_2): created once by the
// Application with its configuration, started by d(), reached through a_2.a().
package com.telriro.premiumhelper

import android.app.Activity
import android.app.Application
import android.util.Log
import com.telriro.premiumhelper.billing.Billing
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.rate.RateHelper
import com.welmelor.viewer.helper.ApplicationClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class d_2(@JvmField val application: Application, @JvmField val configuration: PremiumHelperConfiguration) {
    /** The helper's preferences. */
    @JvmField val d = Preferences(application)

    /** Configuration access: the app's configuration map, with values put at run time on top. */
    @JvmField val i = db.b_2(application, configuration, d)

    /** Analytics. */
    @JvmField val m = Za.d_2()

    /** Relaunches the app. */
    @JvmField val H = Relauncher(application)

    /** Billing: the stand-in has no store, so it holds no purchases. */
    @JvmField val I = Billing()

    /** Held by the helper; the tree only null-checks it before the settings actions. */
    @JvmField val J = Any()

    /** Opens the contact-support screen. */
    @JvmField val F = Support()

    /** Opens links. */
    @JvmField val e = LinkOpener()

    /** The helper's rate-us part. */
    @JvmField val t = RateHelper(i)

    @JvmField val logger = Logger()

    /** Whether the secret QA settings open on their gesture: as the helper allows, in a debuggable build. */
    @JvmField val secretSettingsAccess = app.ui.listeners.SecretSettingsAccess()

    private val initComplete = MutableStateFlow(false)

    /** Whether the user has premium: true only while billing holds a purchase. */
    fun g(): Boolean = I.b().isNotEmpty()

    /**
     * Shows the helper's interstitial ad for [activity] and then runs [onDone]: it waits for the
     * full-screen ad (ads.fullscreen.AdLoaderFunction), which never comes, then runs [onDone].
     */
    fun h(activity: Activity, onDone: () -> Any?) {
        CoroutineScope(Dispatchers.Main.immediate).launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { ads.fullscreen.AdLoaderFunction<Any, za.j>().await(0L, it) }
            onDone()
        }
    }

    /** The start-up of the configured ad provider ("ads_provider"); none for a premium user. */
    private fun adProviderInitializer(adConfiguration: config.AppConfiguration): ads.init.AdProviderInitializer? {
        if (g()) return null
        return when (configuration.configMap[Za.g_2.a.a]) {
            "APPLOVIN" -> ads.init.AppLovinInitializer(application as ApplicationClass, adConfiguration)
            "ADMOB" -> ads.init.MobileAdsInitializer(application as ApplicationClass, adConfiguration)
            else -> null
        }
    }

    /** Suspends until d() has started the helper. */
    suspend fun waitForInitComplete() {
        initComplete.first { it }
    }

    class Logger {
        fun d(error: Throwable) {
            Log.e("PremiumHelper", error.message, error)
        }
    }

    companion object a_2 {
        /** The instance, set by the Application before d() runs. */
        @JvmField var N: d_2? = null

        /** Guards the one-time creation. */
        @JvmField val L = Any()

        /**
         * Starts the helper: watches for the secret settings' gesture (trigger.EventTrigger), starts
         * the configured ad provider's SDK, and the init is complete once that has reported (at once
         * when there is none; a failed start is logged).
         */
        @JvmStatic fun d(helper: d_2) {
            helper.secretSettingsAccess.enabled = helper.i.appConfig.isDebugMode()
            trigger.EventTrigger.watch(helper.application, app.ui.listeners.SecretSettingsOpener(helper.secretSettingsAccess, helper.application as ApplicationClass))
            val adConfiguration = config.AppConfiguration(helper.configuration)
            val initializer = helper.adProviderInitializer(adConfiguration)
            if (initializer == null) {
                helper.initComplete.value = true
                return
            }
            CoroutineScope(Dispatchers.Main.immediate).launch {
                try {
                    initializer.initializeAdProvider(adConfiguration)
                } catch (e: Exception) {
                    helper.logger.d(e)
                } finally {
                    helper.initComplete.value = true
                }
            }
        }

        @JvmStatic fun a(): d_2 = N ?: throw IllegalStateException("PremiumHelper is not initialized")

        @JvmStatic fun getInstance(): d_2 = a()
    }
}
