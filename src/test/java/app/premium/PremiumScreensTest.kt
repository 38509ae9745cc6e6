/*
 * Drives the offer screens under Robolectric and advances the main looper's clock by hand. The
 * first test opens the start-like-pro screen from the home screen and follows its countdown from
 * 15:00 second by second. It then shows that a buy click leaves g() false and the screen open. The
 * second test records a purchase first, so the relaunch screen's buy click finishes it. The third
 * lets twenty minutes pass and checks that the timer holds at zero.
 */
package app.premium

import android.widget.Button
import android.widget.TextView
import app.premium.ui.PremiumActivity
import com.telriro.premium.base.relaunch.RelaunchActivity
import com.telriro.premium.base.startLikePro.StartLikeProActivity
import com.telriro.premiumhelper.PremiumHelper
import com.welmelor.viewer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PremiumScreensTest {

    @Test
    fun offerButtonOpensStartLikeProWhichCountsDownAndStaysUnpaid() {
        val home = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        // Calling t6.a_2.e on the home activity with "subscription_index" starts the next
        // activity, which the shadow reads back below.
        t6.a_2.e(home, "subscription_index")
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(StartLikeProActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(StartLikeProActivity::class.java, intent).setup().get()

        val timer = screen.findViewById<TextView>(R.id.premium_timer)
        assertEquals("15:00", timer.text.toString())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("14:58", timer.text.toString())
        // Read every 10 ms, each value stays up for one second, late wakes or not.
        val changes = mutableListOf<Long>()
        var shown = timer.text.toString()
        // 500 steps of 10 ms cover five seconds, so at least four changes must show up, and every
        // gap between them must be within 50 ms of one second.
        repeat(500) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (timer.text.toString() != shown) shown = timer.text.toString().also { changes += android.os.SystemClock.elapsedRealtime() }
        }
        assertTrue(changes.size >= 4 && changes.zipWithNext { a, b -> b - a }.all { it in 950..1050 })

        screen.findViewById<Button>(R.id.premium_buy).performClick()
        assertFalse(PremiumHelper.a().g())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun relaunchOfferClosesOnceTheTestHasMadeTheUserPaid() {
        val screen = Robolectric.buildActivity(RelaunchActivity::class.java).setup().get()
        PremiumHelper.a().I.addPurchaseForTest("premium_lifetime")
        screen.findViewById<Button>(R.id.premium_buy).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun countdownStopsAtZero() {
        val screen = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        // Twenty minutes is more than the fifteen the timer starts from, so the text must stop at
        // 00:00 and the view model must still hold a value.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(20))
        val timer = screen.findViewById<TextView>(R.id.premium_timer)
        assertEquals("00:00", timer.text.toString())
        assertNotEquals(null, screen.viewModel().timer.text.value)
    }
}
