/*
 * Starts the app through StartApp.startScreens and checks where a first run and a run after the
 * intro come to rest. Separately, it drives ApplicationClass.onCreate over altered string
 * resources to check the messages that stop the start when the premium configuration is
 * incomplete. Each failure case calls resetApp, builds an ApplicationClass by hand and attaches a
 * wrapped context, so every string the app reads goes through the overriding Resources.
 */
package com.welmelor.viewer

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import com.telriro.premiumhelper.d_2
import com.telriro.premiumhelper.ui.splash.PHSplashActivity
import com.welmelor.viewer.helper.ApplicationClass
import com.welmelor.viewer.ui.IndexActivity
import com.welmelor.viewer.ui.LanguagesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun firstRunGoesFromTheSplashToTheLanguagesScreen() {
        val screens = StartApp.startScreens()
        assertTrue(screens.first() is PHSplashActivity)
        // On API 33 and up the strategy is the SplashController: its title waits, hidden, for the system splash's exit animation.
        assertEquals(0f, screens.first().findViewById<android.view.View>(com.telriro.premiumhelper.R.id.txtAppNameSplash).alpha)
        assertTrue(screens.last() is LanguagesActivity)
        // ApplicationClass started Koin during the walk, so a global context exists afterwards;
        // the next setup's resetApp stops it again.
        assertTrue(GlobalContext.getOrNull() != null)
    }

    @Test
    fun afterTheIntroTheSplashOpensTheHomeScreen() {
        // Sets intro_complete to true before the app starts. The assertion below expects the walk
        // to end at IndexActivity instead of LanguagesActivity.
        d_2.a_2.a().d.o("intro_complete", true)
        assertTrue(StartApp.startScreens().last() is IndexActivity)
    }

    @Test
    fun configurationWithoutTheMainSkuStopsTheStart() {
        assertEquals("PremiumHelper: Please configure default name for main offer SKU.",
            startFailure(R.string.ph_main_sku to ""))
    }

    @Test
    fun oneTimeOfferNeedsItsStrikethroughSku() {
        assertEquals("PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty",
            startFailure(R.string.ph_onetime_offer_strikethrough to ""))
    }

    @Test
    fun missingAdUnitsAreListedForTheProvider() {
        val message = startFailure(R.string.ph_applovin_banner to "", R.string.ph_applovin_rewarded to "")!!
        assertTrue(message, message.startsWith("PremiumHelper: ads_provider is set to APPLOVIN"))
        // Both missing unit names must appear in the message. The names are taken from Za.g_2's g
        // and k entries rather than written out, so the expected text follows those entries.
        assertTrue(message, message.contains(Za.g_2.g.a) && message.contains(Za.g_2.k.a))
    }

    @Test
    fun aReturningUserIsMarkedAsHavingSeenTheIntro() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the value is stored before startFailure creates the app.
        // IsAppFirstTime set to false is the returning user this test names.
        app.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit().putBoolean("IsAppFirstTime", false).commit()
        // With no strings replaced the start must succeed. The assertion below shows that this
        // start also sets intro_complete.
        assertEquals(null, startFailure())
        assertTrue(d_2.a_2.a().d.getBoolean("intro_complete", false))
    }

    /** Runs a fresh ApplicationClass over resources with the given strings replaced; its failure message, if any. */
    private fun startFailure(vararg strings: Pair<Int, String>): String? {
        // AppReset already ran a full start for this test, so its singletons are cleared first.
        // This ApplicationClass then initialises Koin and the rest anew instead of finding them
        // already set.
        resetApp()
        val base = RuntimeEnvironment.getApplication().baseContext
        val replaced = strings.toMap()
        val resources = object : Resources(base.assets, base.resources.displayMetrics, base.resources.configuration) {
            // Only getString(int) is overridden. A replaced id answers with its given value:
            // R.string.ph_main_sku to "" yields an empty name. Every other id falls back to the
            // real resources, and lookups through other methods see the unchanged values.
            override fun getString(id: Int): String = replaced[id] ?: super.getString(id)
        }
        val context = object : ContextWrapper(base) {
            override fun getResources() = resources
            // Returning this wrapper keeps the replaced resources in force wherever the app
            // derives a configuration context. A new context would read the original strings.
            override fun createConfigurationContext(overrideConfiguration: Configuration) = this
        }
        val app = ApplicationClass()
        // attachBaseContext is protected, so it is reached by reflection. It must run before
        // onCreate, as the framework does.
        val attach = ApplicationClass::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
        attach.isAccessible = true
        attach.invoke(app, context)
        return try {
            app.onCreate()
            null
        } catch (e: IllegalArgumentException) {
            e.message
        }
    }
}
