/*
 * Robolectric tests that drive the app's settings screens by clicking preferences and views, then
 * read back the intents those clicks start. Robolectric's shadow of each activity queues every
 * intent it starts, and nextStartedActivity removes and returns the oldest one, so the reads must
 * follow the order of the clicks. A captured intent is passed straight into
 * Robolectric.buildActivity, which carries its extras into the next screen and chains the settings
 * screen to helper settings and then to contact support. The secret-settings tests build that
 * screen on its own and check stored values, log output and the state the screen holds.
 */
package com.welmelor.viewer.ui

import android.content.Intent
import com.telriro.premium.base.relaunch.RelaunchActivity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.fragment.app.FragmentActivity
import app.config.ConfigSource
import app.documents.DocumentStore
import app.logs.LogsFragment
import com.telriro.premium.base.startLikePro.StartLikeProActivity
import com.telriro.premiumhelper.d_2
import com.telriro.premiumhelper.support.ContactSupportActivity
import com.telriro.premiumhelper.ui.settings.PHSettingsActivity
import com.telriro.premiumhelper.ui.settings.b_2
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import com.telriro.premiumhelper.ui.settings.secret.d_2 as Secret
import com.welmelor.viewer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun settingsOpenLanguagesAndTheHelperSettingsWhoseEntriesRunTheAppHandlers() {
        val app = RuntimeEnvironment.getApplication()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()

        // click finds the preference by key in the fragment hosted in the content view, so these
        // keys must match the ones the settings fragment defines.
        click(settings, "languages")
        val languages = shadowOf(settings).nextStartedActivity
        assertEquals(LanguagesActivity::class.java.name, languages.component!!.className)
        // The default passed here is false, so a missing extra fails this check just as a false
        // one does.
        assertTrue(languages.getBooleanExtra("fromSettings", false))

        click(settings, "ph_settings")
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(PHSettingsActivity::class.java.name, intent.component!!.className)
        // The title extra is compared with the settings_ph_entry string resolved by the same
        // activity, so the check follows whatever text that resource holds.
        assertEquals(settings.getString(R.string.settings_ph_entry), intent.getStringExtra(b_2.EXTRA_TITLE))

        // Building the screen from the captured intent, not a fresh one, is what hands the title
        // extra on to the helper settings screen.
        val helperSettings = Robolectric.buildActivity(PHSettingsActivity::class.java, intent).setup().get()
        click(helperSettings, "ph_contact_support")
        val contact = Robolectric.buildActivity(ContactSupportActivity::class.java, shadowOf(helperSettings).nextStartedActivity).setup().get()
        // The typed text must come back unchanged as the mail intent's EXTRA_TEXT, and
        // ACTION_SENDTO shows that the send button started a mail intent.
        contact.findViewById<EditText>(R.id.input).setText("The viewer closes on page 3.")
        contact.findViewById<View>(R.id.ph_send).performClick()
        val mail = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("The viewer closes on page 3.", mail.getStringExtra(Intent.EXTRA_TEXT))
        // The privacy and terms entries are checked against the value the app itself computes, so
        // the test holds whatever that value is; both intents are read from helperSettings because
        // those entries live on that screen.
        click(helperSettings, "ph_privacy_policy")
        assertEquals(d_2.a_2.a().i.g(Za.g_2.V), shadowOf(helperSettings).nextStartedActivity.dataString)
        click(helperSettings, "ph_terms")
        assertEquals(d_2.a_2.a().i.g(Za.g_2.s0), shadowOf(helperSettings).nextStartedActivity.dataString)
    }

    @Test
    fun secretResetOfferRelaunchesTheAppAndTheDebugEntriesReachTheAdTools() {
        val screen = Robolectric.buildActivity(PhSecretSettingsActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.ph_reset_offer).performClick()
        // The relaunch offer comes up over the restarted app, counting down, and stays unpaid.
        val offer = Robolectric.buildActivity(RelaunchActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // The timer text is taken once, then the main looper is advanced two seconds so its
        // scheduled updates run; an empty first text or an unchanged one both fail the check.
        val timer = offer.findViewById<android.widget.TextView>(R.id.premium_timer)
        val shown = timer.text.toString()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(shown.isNotEmpty() && timer.text.toString() != shown)
        // Both conditions share one assertTrue, so a failure does not tell which one broke; the
        // offer must stay open after the buy click.
        offer.findViewById<View>(R.id.premium_buy).performClick()
        assertTrue(!d_2.a_2.a().g() && !offer.isFinishing)
        // The offer's intent was already taken off the queue when the offer was built, so the next
        // one started by the secret screen is the relaunch; reading in another order would return
        // the offer intent here.
        val relaunch = shadowOf(screen).nextStartedActivity
        assertEquals(screen.packageManager.getLaunchIntentForPackage(screen.packageName)!!.component, relaunch.component)
        // The flag is tested by masking, because other flags may be set alongside
        // FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue(relaunch.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The ad inspector click is checked only by the screen staying open; the mediation
        // debugger is checked through ShadowLog's entries under the AppLovinSdk tag, where any
        // message with the given prefix is enough.
        screen.findViewById<View>(R.id.ph_ad_inspector).performClick()
        screen.findViewById<View>(R.id.ph_mediation_debugger).performClick()
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("AppLovinSdk").any { it.msg.startsWith("Mediation debugger") })
        assertEquals(false, screen.isFinishing)
    }

    @Test
    fun secretSettingsEntriesRunTheAppHandlers() {
        val screen = Robolectric.buildActivity(PhSecretSettingsActivity::class.java).setup().get()
        // Of the two clicks in a row the later one decides, so the value stored under
        // forcedConfigSource must be NotForced's id rather than the toto choice.
        screen.findViewById<View>(R.id.ph_force_toto).performClick()
        screen.findViewById<View>(R.id.ph_not_forced).performClick()
        assertEquals(ConfigSource.NotForced.id, d_2.a_2.a().d.getString("forcedConfigSource"))
        screen.findViewById<View>(R.id.ph_start_like_pro).performClick()
        assertEquals(StartLikeProActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun secretConfigReloadShowsWhatEachSourceGaveAndTappingTheEntriesFlipsTheirFlag() {
        val screen = Robolectric.buildActivity(PhSecretSettingsActivity::class.java).setup().get()
        // state is the holder each reload writes into; the checks below tell the outcomes apart by
        // the class of its value.
        val state = screen.c_4.value.b
        val entries = screen.findViewById<TextView>(R.id.ph_config_entries)
        // Firebase: no remote-config service answers, so the fetch reports a failure.
        screen.binding.configSourceToggle.check(R.id.firebase_button)
        screen.findViewById<View>(R.id.ph_reload_config).performClick()
        // settle is given a condition on the state's class, and the casts that follow rely on that
        // condition having held; the source used is the one checked on the toggle just before the
        // reload click.
        DocumentStore.settle { state.value is Secret.b_2.d_3 }
        assertEquals("Fetch failed", (state.value as Secret.b_2.d_3).c!!.b)
        // Tapping the entries view must set b on the failure state too, not only on the loaded
        // one.
        entries.performClick()
        assertTrue((state.value as Secret.b_2.d_3).b)

        // Toto reloads on the IO dispatcher and shows the local entries again, flag cleared.
        screen.binding.configSourceToggle.check(R.id.toto_button)
        screen.findViewById<View>(R.id.ph_reload_config).performClick()
        DocumentStore.settle { state.value is Secret.b_2.c_2 }
        // A fresh reload starts with b false even though the earlier tap set it true, and the
        // entries text is the lines of Secret.entries() joined with newlines.
        assertEquals(false, (state.value as Secret.b_2.c_2).b)
        assertEquals(Secret.entries().joinToString("\n"), entries.text.toString())
        entries.performClick()
        assertTrue((state.value as Secret.b_2.c_2).b)
    }

    @Test
    fun secretLogsShowWhatTheHelperLoggedAndBackClosesTheLogThenTheScreen() {
        val screen = Robolectric.buildActivity(PhSecretSettingsActivity::class.java).setup().get()
        // The ad inspector is clicked first so that its message is already in the log that the
        // logs screen shows.
        screen.findViewById<View>(R.id.ph_ad_inspector).performClick()
        screen.findViewById<View>(R.id.ph_logs).performClick()
        // Idling the main looper lets the fragment transaction from the logs click run before the
        // fragment is looked up; single() fails if there is none or more than one.
        shadowOf(Looper.getMainLooper()).idle()
        val logs = screen.supportFragmentManager.fragments.filterIsInstance<LogsFragment>().single().binding
        // findViewsWithText matches text views case-insensitively and by substring, so each label
        // tapped must match exactly one view, or single() throws.
        fun tap(text: String) = ArrayList<View>().also { logs.root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        tap("Timber log")
        assertEquals(View.VISIBLE, logs.logsOpenLayout.visibility)
        // The loaded page is also passed as the assertion message, so a failure prints what the
        // web view received.
        val shown = shadowOf(logs.webView).lastLoadDataWithBaseURL.data
        assertTrue(shown, shown.contains("Ad inspector is not available"))
        // The share click starts an intent that wraps the actual share intent under EXTRA_INTENT,
        // and the logged text must appear in that inner intent's EXTRA_TEXT.
        logs.ivShareLog.performClick()
        @Suppress("DEPRECATION")
        val shared = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains("Ad inspector is not available"))

        // The first Back only hides the open log. The second removes the logs fragment while the
        // activity stays open, so that Back press is taken by the fragment and not by the screen.
        tap("Back")
        assertEquals(View.GONE, logs.logsOpenLayout.visibility)
        tap("Back")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.fragments.none { it is LogsFragment })
        assertEquals(false, screen.isFinishing)
    }

    /**
     * The cast fails the test if the content view holds no preference fragment, and the !! fails
     * it if the key is unknown.
     */
    private fun click(activity: FragmentActivity, key: String) {
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat
        fragment.findPreference<Preference>(key)!!.performClick()
    }
}
