package com.welmelor.viewer

import com.telriro.premiumhelper.d_2
import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import prefs.AppPreferences

/**
 * Robolectric keeps static state between the tests of one run, while Android starts each process
 * afresh: before each test's ApplicationClass is created, Koin, the premium helper and
 * AppPreferences are cleared, so that it starts them anew.
 */
class AppReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        resetApp()
    }
}

fun resetApp() {
    stopKoin()
    d_2.N = null
    AppPreferences.instance = null
}
