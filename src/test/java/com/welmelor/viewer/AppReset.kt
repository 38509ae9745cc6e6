package com.welmelor.viewer

import androidx.core.content.FileProvider
import com.telriro.premiumhelper.d_2
import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import prefs.AppPreferences

/**
 * Robolectric keeps static state between the tests of one run, while Android starts each process
 * afresh: before each test's ApplicationClass is created, Koin, the premium helper and
 * AppPreferences are cleared, so that it starts them anew, and FileProvider forgets the roots it
 * resolved in an earlier test's data folder.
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
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}
