package com.welmelor.viewer

import com.telriro.premiumhelper.d_2
import org.koin.core.context.stopKoin
import prefs.AppPreferences

/**
 * Robolectric keeps static state between the tests of one run, while Android starts each process
 * afresh: every Robolectric test calls this after each test (@After), so that the next test's
 * ApplicationClass starts Koin, the premium helper and AppPreferences anew.
 */
fun resetApp() {
    stopKoin()
    d_2.N = null
    AppPreferences.instance = null
}
