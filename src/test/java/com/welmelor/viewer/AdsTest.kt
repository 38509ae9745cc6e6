/*
 * Starts the app on its home screen with the intro marked done, then counts the Ad_load_error
 * events logged under the PremiumHelper tag. The banner must log at least one. The call to h on
 * the home activity must run its callback and add exactly one more.
 */
package com.welmelor.viewer

import android.os.Looper
import com.telriro.premiumhelper.d_2
import com.welmelor.viewer.ui.IndexActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Test
    fun theHomeBannerAndTheInterstitialFindNoAdAndReportTheLoadError() {
        d_2.a_2.a().d.o("intro_complete", true)
        val home = StartApp.startScreens().last()
        assertTrue(home is IndexActivity)
        val afterBanner = adLoadErrors()
        assertTrue(afterBanner >= 1)

        var done = false
        d_2.a_2.a().h(home) { done = true }
        // Idling lets the posted load finish, so both the callback and the log entry are in place
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(done)
        assertEquals(afterBanner + 1, adLoadErrors())
    }

    private fun adLoadErrors() =
        ShadowLog.getLogsForTag("PremiumHelper").count { it.msg.startsWith("event Ad_load_error") }
}
