/*
 * Sets up the app process at startup. It applies the saved language before any resource is read,
 * then builds a string map of settings from app resources. It checks that map and the
 * manifest-declared activities, and hands them to the PremiumHelper singleton in one configuration
 * object. The checks run before the singleton is created, so a misconfigured build throws out of
 * onCreate at launch. It then creates AppPreferences, may mark the intro as complete for a
 * returning user, fixes the night mode, registers itself for activity lifecycle callbacks and
 * starts Koin, with the companion flag activityRunning updated from those callbacks.
 */
package com.welmelor.viewer.helper

import logging.Logger
import Za.g_2
import res.ResourceHelper
import prefs.AppPreferences
import registry.ServiceRegistry
import startup.StartupComponent
import locale.LocaleWrapper
import maps.MapExtensions

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate

import com.lowagie.text.Document
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.d_2
import com.telriro.premiumhelper.performance.StartupPerformanceTracker
import com.telriro.premiumhelper.ui.splash.WarmSplashActivity

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * onCreate registers this class as its own ActivityLifecycleCallbacks, so the callback methods
 * below run for every activity of this process from then on.
 */
class ApplicationClass : Application(), Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmField
        var activityRunning: Boolean = false
    }


    override fun attachBaseContext(base: Context) {
        // Load saved language from SharedPreferences
        val prefs = base.getSharedPreferences("LocalizationPrefs", Context.MODE_PRIVATE)
        // The preferences must be read from base, because this Application has no context of its
        // own until super.attachBaseContext runs. A missing key, or a stored null, falls back to
        // "en".
        val lang = prefs.getString("selected_language", "en") ?: "en"
        // Passing the wrapped context to super makes it the base that every later lookup on this
        // Application goes through, including the getString calls in onCreate.
        super.attachBaseContext(LocaleWrapper.wrap(base, lang)) // Apply selected language
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityRunning = true
        Logger.setTag("isActivityRunning")
        Logger.log("onActivityCreated $activityRunning")

        Logger.setTag("myLog")
        Logger.log("onActivityCreated $activity")
    }

    /**
     * Only logs, so activityRunning keeps the value left by the last pause, start or resume.
     */
    override fun onActivityDestroyed(activity: Activity) {
        Logger.setTag("isActivityRunning")
        Logger.log("onActivityDestroyed $activityRunning")
    }

    /**
     * This is the only callback that clears the flag, so it reads false from a pause until the
     * next create, start or resume of any activity.
     */
    override fun onActivityPaused(activity: Activity) {
        activityRunning = false
        Logger.setTag("myLog***")
        Logger.log("onActivityPaused $activity")
    }

    override fun onActivityResumed(activity: Activity) {
        activityRunning = true
        Logger.setTag("isActivityRunning")
        Logger.log("onActivityResumed *** $activityRunning")

        Logger.setTag("myLog***")
        Logger.log("onActivityResumed $activity")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {

        activityRunning = true
        Logger.setTag("isActivityRunning")
        Logger.log("onActivityStarted $activityRunning")

        Logger.setTag("myLog***")
        Logger.log("onActivityStarted $activity")
    }

    /**
     * Like onActivityDestroyed, this only logs and does not change the flag.
     */
    override fun onActivityStopped(activity: Activity) {
        Logger.setTag("isActivityRunning")
        Logger.log("onActivityStopped $activityRunning")
    }

    override fun onCreate() {
        super.onCreate()
        // This reads the same key and default as attachBaseContext. The context is attached by
        // now, so the lookup can go through this.
        val prefs = getSharedPreferences("LocalizationPrefs", MODE_PRIVATE)
        val lang = prefs.getString("selected_language", "en") ?: "en"
        LocaleWrapper.applyLanguage(lang)


        // A static flag on the PDF library's Document class is set before the rest of startup, so
        // it holds for every later use of that class in this process.
        Document.plainRandomAccess = true


        ServiceRegistry.getInstance().get(StartupComponent::class.java).start()

        // PremiumHelper configuration values
        val map = HashMap<String, String>()
        // Each entry maps a key from g_2 to a value read from resources: getString for text, and
        // ResourceHelper.boolValue or layoutValue for the others. Every value lands as a String in
        // this HashMap, and the checks further down read it back from here.
        MapExtensions.putValue(map, g_2.q0.a, getString(2131952355))
        MapExtensions.putValue(map, g_2.r0.a, getString(2131952357))
        MapExtensions.putValue(map, g_2.K.a, getString(2131951979))
        MapExtensions.putValue(map, g_2.N.a, getString(2131952156))
        MapExtensions.putValue(map, g_2.O.a, getString(2131952157))
        MapExtensions.putValue(map, g_2.S.a, getString(2131952247))
        map[g_2.b.a] = ResourceHelper.layoutValue(this, 2131427330)
        map[g_2.c.a] = getString(2131951647)
        map[g_2.d.a] = getString(2131951650)
        map[g_2.e.a] = getString(2131951651)
        map[g_2.f.a] = getString(2131951652)
        map[g_2.g.a] = getString(2131951653)
        map[g_2.i.a] = getString(2131951655)
        map[g_2.h.a] = getString(2131951654)
        map[g_2.j.a] = getString(2131951656)
        map[g_2.k.a] = getString(2131951657)
        map[g_2.i0.a] = ResourceHelper.boolValue(this, 2131034137)
        map[g_2.l0.a] = ResourceHelper.boolValue(this, 2131034139)
        map[g_2.H.a] = ResourceHelper.boolValue(this, 2131034126)
        map[g_2.n0.a] = ResourceHelper.boolValue(this, 2131034141)
        map[g_2.v0.a] = ResourceHelper.boolValue(this, 2131034144)
        map[g_2.T.a] = ResourceHelper.boolValue(this, 2131034132)
        map[g_2.G.a] = ResourceHelper.boolValue(this, 2131034127)
        map[g_2.t0.a] = ResourceHelper.boolValue(this, 2131034145)
        map[g_2.w0.a] = ResourceHelper.boolValue(this, 2131034146)
        map[g_2.o0.a] = ResourceHelper.boolValue(this, 2131034142)
        map[g_2.s0.a] = getString(2131952384)
        map[g_2.V.a] = getString(2131952256)
        MapExtensions.putValue(map, g_2.Q.a, getString(2131952166))
        map[g_2.a.a] = getString(2131951661)
        map[g_2.y.a] = getString(2131951926)
        map[g_2.n.a] = getString(2131951688)
        map[g_2.P.a] = ResourceHelper.layoutValue(this, 2131427422)
        map[g_2.g0.a] = ResourceHelper.layoutValue(this, 2131427434)
        map[g_2.f0.a] = ResourceHelper.layoutValue(this, 2131427433)
        map[g_2.U.a] = ResourceHelper.layoutValue(this, 2131427426)
        map[g_2.e0.a] = ResourceHelper.boolValue(this, 2131034134)
        map[g_2.t.a] = ResourceHelper.boolValue(this, 2131034118)
        map[g_2.q.a] = ResourceHelper.boolValue(this, 2131034115)
        map[g_2.o.a] = ResourceHelper.boolValue(this, 2131034114)
        map[g_2.p0.a] = ResourceHelper.boolValue(this, 2131034143)
        map[g_2.z.a] = ResourceHelper.layoutValue(this, 2131427344)
        map[g_2.A.a] = getString(2131951927)
        map[g_2.B.a] = ResourceHelper.layoutValue(this, 2131427345)
        map[g_2.E.a] = ResourceHelper.layoutValue(this, 2131427348)
        map[g_2.F.a] = getString(2131951948)
        map[g_2.C.a] = ResourceHelper.layoutValue(this, 2131427347)
        map[g_2.u0.a] = ResourceHelper.layoutValue(this, 2131427437)
        map[g_2.w.a] = ResourceHelper.boolValue(this, 2131034121)
        map[g_2.u.a] = ResourceHelper.boolValue(this, 2131034119)
        map[g_2.v.a] = ResourceHelper.boolValue(this, 2131034120)
        map[g_2.M.a] = ResourceHelper.layoutValue(this, 2131427421)
        map[g_2.a0.a] = ResourceHelper.layoutValue(this, 2131427430)
        map[g_2.b0.a] = ResourceHelper.layoutValue(this, 2131427431)
        map[g_2.Z.a] = ResourceHelper.layoutValue(this, 2131427429)
        map[g_2.h0.a] = ResourceHelper.boolValue(this, 2131034135)
        map[g_2.L.a] = ResourceHelper.layoutValue(this, 2131427385)
        MapExtensions.putValue(map, g_2.Y.a, getString(2131952273))
        MapExtensions.putValue(map, g_2.W.a, ResourceHelper.layoutValue(this, 2131427428))
        map[g_2.R.a] = getString(2131952240)
        map[g_2.d0.a] = ResourceHelper.boolValue(this, 2131034133)
        map[g_2.X.a] = ResourceHelper.layoutValue(this, 2131427427)
        map[g_2.l.a] = getString(2131951685)
        map[g_2.c0.a] = ResourceHelper.layoutValue(this, 2131427432)
        map[g_2.m.a] = getString(2131951686)
        map[g_2.p.a] = ResourceHelper.layoutValue(this, 2131427336)
        map[g_2.D.a] = ResourceHelper.layoutValue(this, 2131427423)
        map[g_2.R.a] = getString(2131952240)
        map[g_2.j0.a] = ResourceHelper.boolValue(this, 2131034136)
        map[g_2.x0.a] = ResourceHelper.layoutValue(this, 2131427438)
        map[g_2.x.a] = ResourceHelper.boolValue(this, 2131034122)
        map[g_2.r.a] = ResourceHelper.boolValue(this, 2131034116)
        map[g_2.s.a] = getString(2131951760)
        map[g_2.k0.a] = ResourceHelper.boolValue(this, 2131034138)
        map[g_2.m0.a] = ResourceHelper.boolValue(this, 2131034140)
        map[g_2.I.a] = ResourceHelper.boolValue(this, 2131034128)
        map[g_2.J.a] = ResourceHelper.boolValue(this, 2131034129)

        // Six color resource IDs are passed unchanged into the configuration.
        val themeColors = wb.g_2(2131100551, 2131100553, 2131100554, 2131100550, 2131100555, 2131100552)
        val bundle = getTestAdsArray()

        // Activities are resolved from the intent filters declared in the manifest
        val introActivities = packageManager.queryIntentActivities(
            Intent("com.premiumhelper.INTRO_ACTIVITY").setPackage(packageName),
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // Zero matches gives a null class and no intro screen, and two or more throw. Exactly one
        // is loaded by name with Class.forName, which throws ClassNotFoundException if the
        // manifest names a class that is not in the app.
        val introActivityClass: Class<*>? = when {
            introActivities.size == 0 -> null
            introActivities.size > 1 -> throw IllegalStateException("PremiumHelper: Please configure only one activity class with filter action <com.premiumhelper.INTRO_ACTIVITY>")
            else -> Class.forName(introActivities.first().activityInfo.name)
        }
        val mainActivities = packageManager.queryIntentActivities(
            Intent("com.premiumhelper.MAIN_ACTIVITY").setPackage(packageName),
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // Unlike the intro and warm splash lookups, main has no fallback: zero matches also
        // throws, with the same "only one" message.
        if (mainActivities.size != 1) {
            throw IllegalStateException("PremiumHelper: Please configure only one activity class with filter action <com.premiumhelper.MAIN_ACTIVITY>")
        }
        val mainActivityClass: Class<*> = Class.forName(mainActivities.first().activityInfo.name)
        val warmSplashActivities = packageManager.queryIntentActivities(
            Intent("com.premiumhelper.WARM_SPLASH_ACTIVITY").setPackage(packageName),
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // With no matching activity, the library's own WarmSplashActivity is used.
        val warmSplashActivityClass: Class<*> = when {
            warmSplashActivities.size == 0 -> WarmSplashActivity::class.java
            warmSplashActivities.size > 1 -> throw IllegalStateException("PremiumHelper: Please configure only one activity class with filter action <com.premiumhelper.WARM_SPLASH_ACTIVITY>")
            else -> Class.forName(warmSplashActivities.first().activityInfo.name)
        }

        // The checks run on the finished map, so a resource that resolves to an empty string fails
        // the same way as a key that was never added.
        if (map[g_2.K.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure default name for main offer SKU.")
        }
        // The ?. form fires only when a key is present and empty. For example, N = "x" with O = ""
        // throws here, while N = "x" with O absent passes on to the next check.
        if (map[g_2.N.a]?.isEmpty() == true || map[g_2.O.a]?.isEmpty() == true) {
            throw IllegalArgumentException("PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty")
        }
        // This line is reached only when N and O are each absent or non-empty, so it throws when N
        // is set and O is absent. Both absent passes.
        if (!map[g_2.N.a].isNullOrEmpty() && map[g_2.O.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure both ONE_TIME and ONETIME_OFFER_STRIKETHROUGH sku to show one-time relaunch view.")
        }
        if (map[g_2.s0.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure Terms and Conditions url")
        }
        if (map[g_2.V.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure Privacy url")
        }
        // The provider name stored under g_2.a.a picks which ad unit keys must be non-empty. Any
        // other value, or none at all, skips the ad unit checks.
        when (map[g_2.a.a]) {
            "APPLOVIN" -> {
                // listOfNotNull keeps only the keys whose values are null or empty, so the message
                // names every missing one at once. If only g_2.i.a and g_2.k.a are empty, it lists
                // exactly those two keys.
                val missingAdUnits = listOfNotNull(
                    if (map[g_2.g.a].isNullOrEmpty()) g_2.g.a else null,
                    if (map[g_2.i.a].isNullOrEmpty()) g_2.i.a else null,
                    if (map[g_2.h.a].isNullOrEmpty()) g_2.h.a else null,
                    if (map[g_2.j.a].isNullOrEmpty()) g_2.j.a else null,
                    if (map[g_2.k.a].isNullOrEmpty()) g_2.k.a else null
                )
                if (missingAdUnits.isNotEmpty()) {
                    throw IllegalArgumentException("PremiumHelper: ads_provider is set to APPLOVIN but the following ad unit IDs are not defined locally: $missingAdUnits")
                }
            }
            "ADMOB" -> {
                // This does the same for "ADMOB", over the four keys c, d, e and f.
                val missingAdUnits = listOfNotNull(
                    if (map[g_2.c.a].isNullOrEmpty()) g_2.c.a else null,
                    if (map[g_2.d.a].isNullOrEmpty()) g_2.d.a else null,
                    if (map[g_2.e.a].isNullOrEmpty()) g_2.e.a else null,
                    if (map[g_2.f.a].isNullOrEmpty()) g_2.f.a else null
                )
                if (missingAdUnits.isNotEmpty()) {
                    throw IllegalArgumentException("PremiumHelper: ads_provider is set to ADMOB but the following ad unit IDs are not defined locally: $missingAdUnits")
                }
            }
        }

        // The positional arguments carry the main, intro and warm splash classes, a null, three
        // empty int arrays, two false flags, the colors, the test ad bundle, the map and a final
        // null.
        val configuration = PremiumHelperConfiguration(
            mainActivityClass, introActivityClass, warmSplashActivityClass, null,
            IntArray(0), IntArray(0), IntArray(0), false, false, themeColors, bundle, map, null
        )

        // Start PremiumHelper once
        if (d_2.N == null) {
            // This is double-checked creation: d_2.N is read again under the d_2.L lock, so two
            // threads that both pass the outer check still create only one instance.
            synchronized(d_2.L) {
                if (d_2.N == null) {
                    // The timestamp is recorded just before construction, and the safe call skips
                    // it when the tracker lookup returns null.
                    StartupPerformanceTracker.a_2.a().a?.setPhStartTimestamp(System.currentTimeMillis())
                    val helper = d_2(this, configuration)
                    d_2.N = helper
                    d_2.d(helper)
                }
            }
        }

        // This creates the AppPreferences instance if none exists yet, and the line after turns a
        // still-missing instance into an IllegalStateException.
        if (AppPreferences.instance == null) {
            synchronized(AppPreferences) {
                AppPreferences.instance = AppPreferences(this)
            }
        }
        val appPreferences = AppPreferences.instance ?: throw IllegalStateException("AppPreferences not initialized!")
        // "IsAppFirstTime" defaults to true when absent, so only a stored false enters this
        // branch. Then, if d_2.a_2.a().g() returns false, "intro_complete" is written as true
        // through d.o on the same instance lookup.
        if (!appPreferences.sharedPreferences.getBoolean("IsAppFirstTime", true)) {
            if (!d_2.a_2.a().g()) {
                d_2.a_2.a().d.o("intro_complete", true)
            }
        }


        // This forces the light theme for every activity, whatever the system dark mode setting
        // is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Activities are created only after Application.onCreate returns, so registering here
        // still catches every activity's callbacks.
        registerActivityLifecycleCallbacks(this)

        // startKoin installs a process-wide container and fails if it is called a second time.
        // Application.onCreate runs once per process, which keeps it to one call. The module's
        // definitions come from AppsModule and resolve against this Application as androidContext.
        val appsModule = module(moduleDeclaration = AppsModule)
        startKoin {
            androidContext(this@ApplicationClass)
            modules(appsModule)
        }

    }

    /**
     * Builds the Bundle passed into the configuration from a string-array resource, stored under
     * "test_advertising_ids".
     */
    private fun getTestAdsArray(): Bundle {
        val testAds = this.resources.obtainTypedArray(2130903046)
        val adIDs = testAds.let { typedArray ->
            val list = ArrayList<String?>()
            // Every slot is read first, and null ones are dropped by filterNotNull afterwards. An
            // array of three slots with one null gives two IDs.
            for (i in 0 until typedArray.length()) {
                list.add(typedArray.getString(i))
            }
            // recycle hands the TypedArray back for reuse, so it must come after the last
            // getString. The strings already copied into the list stay valid.
            typedArray.recycle()
            list.filterNotNull().toTypedArray()
        }
        val bundle = Bundle().apply {
            putStringArray("test_advertising_ids", adIDs)
        }
        return bundle
    }
}
