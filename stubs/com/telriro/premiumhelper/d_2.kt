// Stand-in for the premium-helper SDK's core singleton (obfuscated name d_2): created once by the
// Application with its configuration, started by d(), reached through a_2.a().
package com.telriro.premiumhelper

import android.app.Application
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class d_2(@JvmField val application: Application, @JvmField val configuration: PremiumHelperConfiguration) {
    /** The helper's preferences. */
    @JvmField val d = Preferences(application)

    private val initComplete = MutableStateFlow(false)

    /** Whether the user has premium: the stand-in has no billing, so this answers unpaid. */
    fun g(): Boolean = d.hasActivePurchase()

    /** Suspends until d() has started the helper. */
    suspend fun waitForInitComplete() {
        initComplete.first { it }
    }

    companion object a_2 {
        /** The instance, set by the Application before d() runs. */
        @JvmField var N: d_2? = null

        /** Guards the one-time creation. */
        @JvmField val L = Any()

        /** Starts the helper: the stand-in has nothing to fetch, so its init is complete at once. */
        @JvmStatic fun d(helper: d_2) {
            helper.initComplete.value = true
        }

        @JvmStatic fun a(): d_2 = N ?: throw IllegalStateException("PremiumHelper is not initialized")

        @JvmStatic fun getInstance(): d_2 = a()
    }
}
