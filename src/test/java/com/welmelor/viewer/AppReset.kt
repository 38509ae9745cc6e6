/*
 * Prepares Robolectric before each run's Application is created, then empties the static
 * singletons an earlier test left behind. Robolectric calls onSetupApplicationState through the
 * lifecycle-plugin hook. That call installs DocumentStore, points summary.baseUrl at the summary
 * server and ends with resetApp. The tests also call resetApp directly before they build an
 * ApplicationClass of their own.
 */
package com.welmelor.viewer

import androidx.core.content.FileProvider
import app.documents.DocumentStore
import app.files.lastUpdateTime
import com.telriro.premiumhelper.d_2
import com.welmelor.viewer.roomdatabase.MyDatabase
import com.welmelor.viewer.searchfiles.database.AppDatabase
import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowBitmapFactory
import prefs.AppPreferences
import summaryserver.SummaryServer

/**
 * The host's set-up for every run (the start command's and each test's), before ApplicationClass is
 * created. What a device has and Robolectric lacks: the media index and MIME map (DocumentStore),
 * the PDF shadows (robolectric.properties), image decoding that fails on bytes that are no image,
 * and the summary server, started once on this machine with
 * summary.baseUrl pointed at it unless -Dsummary.baseUrl is given.
 * Robolectric keeps static state between the tests of one run, while Android starts each process
 * afresh: Koin, the premium helper and AppPreferences are cleared, so that it starts them anew;
 * FileProvider forgets the roots it resolved in an earlier test's data folder; the databases opened
 * there and the tiles' last click time go too.
 */
class AppReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        System.setProperty("robolectric.installFakeMediaProvider", "false") // DocumentStore stands in
        DocumentStore.install()
        // The property is rewritten on every setup from the value fixed once in summaryUrl, so a
        // test that changes it inside its own run does not pass the change to the next test.
        System.setProperty("summary.baseUrl", summaryUrl)
        ShadowBitmapFactory.setAllowInvalidImageData(false) // as on a device, bytes that are no image decode to null
        resetApp()
    }

    companion object {
        /**
         * This is evaluated once, when the companion is first used, so the server starts at most
         * once per JVM. A -Dsummary.baseUrl given on the command line means no server is started
         * at all.
         */
        private val summaryUrl = System.getProperty("summary.baseUrl") ?: SummaryServer.start().url()
    }
}

fun resetApp() {
    stopKoin()
    d_2.N = null
    AppPreferences.instance = null
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    // MyDatabase's INSTANCE has no public setter, so it is nulled by reflection. The next
    // getDatabase call then cannot hand back an earlier test's instance.
    MyDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    AppDatabase.instance = null
    lastUpdateTime = 0
}
