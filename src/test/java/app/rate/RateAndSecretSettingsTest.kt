/*
 * Exercises the rate-us dialog and the hidden settings screen. The dialog is shown either in a
 * bare AppCompatActivity or, through rateFromHome, from the home screen once the intro is marked
 * complete. Each test clicks stars and buttons and idles the main looper so the clicks' work runs.
 * It then checks the saved "rate_response", the single event the view model's flow replays, the
 * helper's logged events, and whether the dialog is gone from its fragment manager. The last tests
 * cover the seven-tap gesture that opens the secret settings and the ad-load-error event.
 */
package app.rate

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.config.ConfigSource
import app.ui.viewer.LazyBinder
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import com.welmelor.viewer.R
import com.welmelor.viewer.StartApp
import com.welmelor.viewer.ui.IndexActivity
import com.welmelor.viewer.helper.ApplicationClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RateAndSecretSettingsTest {

    @Test
    fun rateInStoreIsSavedPositiveAndClosesTheDialog() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = RateDialog()
        dialog.show(activity.supportFragmentManager, "rate")
        // Showing a DialogFragment only queues a transaction; running it now makes requireView
        // usable on the next line.
        activity.supportFragmentManager.executePendingTransactions()
        dialog.requireView().findViewById<android.view.View>(R.id.rate_store).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("positive", PremiumHelper.a().d.getString("rate_response"))
        // single() fails unless the replay cache holds exactly one event.
        assertEquals(RateEvent.Positive(0), dialog.viewModel.events.flow.replayCache.single())
        assertTrue(dialog.viewModel.reviewRequested)
        assertNull(activity.supportFragmentManager.findFragmentByTag("rate"))
    }

    /** The rate-us dialog as the home screen shows it on the first back press. */
    private fun rateFromHome(): RateDialog {
        // With the intro marked done, startScreens ends on the home screen, and its first back
        // press shows the dialog tagged "rate".
        PremiumHelper.a().d.o("intro_complete", true)
        val home = StartApp.startScreens().last() as IndexActivity
        home.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        return home.supportFragmentManager.findFragmentByTag("rate") as RateDialog
    }

    /**
     * Clicks a view in the dialog and idles the looper, so any state change or dismissal the click
     * posts has run before the next assertion.
     */
    private fun RateDialog.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fiveStarsSubmittedArePositiveAndShowTheStoreButton() {
        val dialog = rateFromHome()
        dialog.click(R.id.rate_star5)
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.rate_store).visibility)
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.rate_feedback).visibility)
        // The fragment manager is saved before submit because a dismissed dialog no longer has a
        // parent manager to ask.
        val fragments = dialog.parentFragmentManager
        dialog.click(R.id.rate_submit)
        assertEquals("positive", PremiumHelper.a().d.getString("rate_response"))
        assertEquals(RateEvent.Submit(5, ""), dialog.viewModel.events.flow.replayCache.single())
        assertTrue(ShadowLog.getLogsForTag("PremiumHelper").any { it.msg.startsWith("event Rate_us_positive") })
        assertNull(fragments.findFragmentByTag("rate"))
    }

    @Test
    fun fewerStarsAreNegativeWithTheFeedbackTyped() {
        val dialog = rateFromHome()
        dialog.click(R.id.rate_star4)
        // Tapping one star after four lowers the count to one, and the feedback field becomes
        // visible.
        dialog.click(R.id.rate_star1)
        val feedback = dialog.requireView().findViewById<EditText>(R.id.rate_feedback)
        assertEquals(View.VISIBLE, feedback.visibility)
        feedback.setText("too slow")
        dialog.click(R.id.rate_submit)
        assertEquals("negative", PremiumHelper.a().d.getString("rate_response"))
        assertEquals(RateEvent.Submit(1, "too slow"), dialog.viewModel.events.flow.replayCache.single())
    }

    @Test
    fun threeStarsThenTwoSubmittedAreNegative() {
        val dialog = rateFromHome()
        dialog.click(R.id.rate_star3)
        assertEquals(3, dialog.viewModel.starCount())
        dialog.click(R.id.rate_star2)
        // Only the second star stays selected after lowering from three to two, so stars above the
        // new count are cleared.
        val stars = listOf(R.id.rate_star2, R.id.rate_star3).map { dialog.requireView().findViewById<View>(it).isSelected }
        assertEquals(listOf(true, false), stars)
        dialog.click(R.id.rate_submit)
        assertEquals("negative", PremiumHelper.a().d.getString("rate_response"))
        assertEquals(RateEvent.Submit(2, ""), dialog.viewModel.events.flow.replayCache.single())
    }

    @Test
    fun fourStarsAreNegativeAndDismissSavesNothing() {
        val dismissed = rateFromHome()
        dismissed.click(R.id.rate_star3)
        assertEquals(3, dismissed.viewModel.starCount())
        val fragments = dismissed.parentFragmentManager
        // The three stars chosen before the dismiss are not saved as any response.
        dismissed.click(R.id.rate_dismiss)
        assertNull(fragments.findFragmentByTag("rate"))
        assertNull(PremiumHelper.a().d.getString("rate_response"))

        // A fresh dialog in a bare activity shows that four stars, one short of five, are also
        // stored as negative.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = RateDialog()
        dialog.show(activity.supportFragmentManager, "rate")
        activity.supportFragmentManager.executePendingTransactions()
        dialog.click(R.id.rate_star4)
        assertEquals(4, dialog.viewModel.starCount())
        dialog.click(R.id.rate_submit)
        assertEquals("negative", PremiumHelper.a().d.getString("rate_response"))
    }

    @Test
    fun starCountFollowsTheFilledStars() {
        val viewModel = RateViewModel()
        assertEquals(0, viewModel.starCount())
        // The first state has three true flags and counts 3, while the second has six true flags
        // and counts 5, so not every flag is a star.
        viewModel.state.value = RateState(true, true, false, false, true, false, false)
        assertEquals(3, viewModel.starCount())
        viewModel.state.value = RateState(true, true, true, true, false, true, true)
        assertEquals(5, viewModel.starCount())
    }

    @Test
    fun sevenQuickTapsOpenTheSecretSettingsOnlyWhenAccessIsEnabledAndForceToto() {
        val app = RuntimeEnvironment.getApplication() as ApplicationClass
        val home = StartApp.startScreens().last()
        // Each tap first advances the looper by 200 ms, so seven taps span about 1.4 seconds of
        // the uptime clock the events carry.
        fun tapSeven() = repeat(7) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            val now = android.os.SystemClock.uptimeMillis()
            home.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        }
        tapSeven()
        assertNull(shadowOf(app).nextStartedActivity) // not a debuggable build
        PremiumHelper.a().secretSettingsAccess.enabled = true // as in a debuggable build
        tapSeven()
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(PhSecretSettingsActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(PhSecretSettingsActivity::class.java, intent).setup().get()
        // The forced source is checked both on the helper's i and as its id in the stored
        // settings.
        screen.findViewById<android.view.View>(R.id.ph_force_toto).performClick()
        assertEquals(ConfigSource.Toto, PremiumHelper.a().i.forcedConfigSource)
        assertEquals(ConfigSource.Toto.id, PremiumHelper.a().d.getString("forcedConfigSource"))
    }

    @Test
    fun adLoadErrorEventIsSentThroughTheHelper() {
        val bundle = Bundle().apply { putString("ad_unit", "banner") }
        // LazyBinder is invoked directly with a bundle naming an ad unit and 4; the check covers
        // only the helper's logged Ad_load_error event.
        LazyBinder(bundle, 4).invoke()
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("PremiumHelper").any { it.msg.startsWith("event Ad_load_error") })
    }
}
