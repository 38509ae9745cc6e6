package com.welmelor.viewer

import androidx.core.content.FileProvider
import app.files.lastUpdateTime
import com.telriro.premiumhelper.d_2
import com.welmelor.viewer.roomdatabase.MyDatabase
import com.welmelor.viewer.searchfiles.database.AppDatabase
import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import prefs.AppPreferences

/**
 * Robolectric keeps static state between the tests of one run, while Android starts each process
 * afresh: before each test's ApplicationClass is created, Koin, the premium helper and
 * AppPreferences are cleared, so that it starts them anew; FileProvider forgets the roots it
 * resolved in an earlier test's data folder; the databases opened there and the tiles' last click
 * time go too.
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
    MyDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    AppDatabase.instance = null
    lastUpdateTime = 0
}
