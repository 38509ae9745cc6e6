/*
 * Robolectric tests walk the first-run intro from language choice through onboarding and the
 * permission screen to home. They also cover the language screen's search, close and settings
 * paths. Each next screen is built with open() from the Intent the previous screen started, so the
 * tests follow the real handoff and its extras. The chosen language is read back from the
 * "LocalizationPrefs" store and from German button texts on later screens. languageRows lays the
 * list out first, because a RecyclerView has no row views until it is laid out.
 */
package com.welmelor.viewer.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welmelor.viewer.R
import com.welmelor.viewer.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroTest {

    /**
     * Sets the class on the given Intent, keeping its extras and flags, and drives the activity
     * through setup() to resumed.
     */
    private fun <T : Activity> open(activityClass: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(activityClass, intent.setClass(RuntimeEnvironment.getApplication(), activityClass)).setup().get()

    private fun languageRows(activity: LanguagesActivity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.languageList)
        // A 1080 by 4000 exact size is tall enough that rows 3 and 5, the ones tapped, are bound
        // and can be found by position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    /** J02: from the app's start, Deutsch is chosen and applied; onboarding follows in German. */
    @Test
    fun firstRunAppliesTheChosenLanguageAndGoesOnToOnboarding() {
        val languages = StartApp.startScreens().last() as LanguagesActivity
        // Row 3 of the full list is German, as the selected text then confirms.
        languageRows(languages).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals("German", languages.findViewById<TextView>(R.id.selectedLanguageText).text.toString())
        languages.findViewById<View>(R.id.applyButton).performClick()

        val prefs = languages.getSharedPreferences("LocalizationPrefs", Context.MODE_PRIVATE)
        // Apply stores the language code, "de" for German.
        assertEquals("de", prefs.getString("selected_language", null))
        assertTrue(languages.isFinishing)
        val next = shadowOf(languages).nextStartedActivity
        assertEquals(OnBoarding::class.java.name, next.component!!.className)
        // The "fromSplash" extra tells onboarding it is part of the first run.
        assertTrue(next.getBooleanExtra("fromSplash", false))
        val onboarding = open(OnBoarding::class.java, next)
        assertEquals("Weiter", onboarding.findViewById<TextView>(R.id.nextButton).text.toString())
    }

    /** J02-J04 joined: languages -> onboarding -> permissions -> home, in the chosen language; the next start goes home. */
    @Test
    fun firstRunRunsTheWholeIntroInTheChosenLanguageAndTheNextStartGoesHome() {
        val languages = StartApp.startScreens().last() as LanguagesActivity
        languageRows(languages).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        languages.findViewById<View>(R.id.applyButton).performClick()

        val onboarding = open(OnBoarding::class.java, shadowOf(languages).nextStartedActivity)
        val next = onboarding.findViewById<TextView>(R.id.nextButton)
        next.performClick()
        next.performClick()
        // Two Next clicks reach the last page; idling lets the pager settle and relabel the button
        // "Fertig".
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Fertig", next.text.toString())
        next.performClick()

        val permission = open(PermissionActivity::class.java, shadowOf(onboarding).nextStartedActivity)
        assertEquals("Aktivieren", permission.findViewById<TextView>(R.id.btnEnable).text.toString())
        assertEquals("Zugriff erlauben", permission.findViewById<TextView>(R.id.title_main).text.toString())
        // Skipping the permission still goes on to home.
        permission.findViewById<View>(R.id.btnSkip).performClick()

        val home = open(IndexActivity::class.java, shadowOf(permission).nextStartedActivity)
        assertEquals("de", home.resources.configuration.locales[0].language)
        // With the intro finished, the app's next start ends on the home screen without anything
        // set by the test.
        assertTrue(StartApp.startScreens().last() is IndexActivity)
    }

    /** J03: three pages with dots; Next twice reaches Finish, which hands on to the permission screen; Back stays. */
    @Test
    fun onboardingPagesEndInThePermissionScreen() {
        val onboarding = open(OnBoarding::class.java, Intent().putExtra("fromSplash", true))
        val next = onboarding.findViewById<TextView>(R.id.nextButton)
        // One indicator dot per page.
        assertEquals(3, onboarding.findViewById<android.widget.LinearLayout>(R.id.indicatorLayout).childCount)
        // Back on onboarding is swallowed: the screen stays.
        onboarding.onBackPressedDispatcher.onBackPressed()
        assertFalse(onboarding.isFinishing)
        next.performClick()
        next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Finish", next.text.toString())
        next.performClick()
        assertTrue(onboarding.isFinishing)
        assertEquals("com.welmelor.viewer.ui.PermissionActivity", shadowOf(onboarding).nextStartedActivity.component!!.className)
    }

    @Test
    fun searchFiltersOnTheEnglishNameAndShowsTheEmptyView() {
        val languages = open(LanguagesActivity::class.java, Intent())
        val list = languageRows(languages)
        val search = languages.findViewById<EditText>(R.id.searchInput)
        val empty = languages.findViewById<View>(R.id.emptyView)
        // Search matches the English names: "an" leaves 7 of the 15 rows and keeps the empty view
        // hidden.
        search.setText("an")
        assertEquals(7, list.adapter!!.itemCount)
        assertEquals(View.GONE, empty.visibility)
        search.setText("Klingon")
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, empty.visibility)
        // Clearing the search brings all 15 rows back.
        search.setText("")
        assertEquals(15, list.adapter!!.itemCount)
    }

    @Test
    fun applyFromSettingsReturnsToTheHomeScreenInANewTask() {
        val languages = open(LanguagesActivity::class.java, Intent().putExtra("fromSettings", true))
        assertEquals(View.VISIBLE, languages.findViewById<View>(R.id.closeButton).visibility)
        languages.findViewById<View>(R.id.applyButton).performClick()
        val next = shadowOf(languages).nextStartedActivity
        assertEquals(IndexActivity::class.java.name, next.component!!.className)
        // The flags must be exactly these two, so home starts as the only screen of a new task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertTrue(languages.isFinishing)
    }

    @Test
    fun closeAndBackLeaveWithoutSavingAndGoOnToOnboardingOnAFirstRun() {
        val languages = open(LanguagesActivity::class.java, Intent().putExtra("fromSettings", true))
        // Choosing row 5 and then closing saves nothing and starts nothing.
        languageRows(languages).findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        languages.findViewById<View>(R.id.closeButton).performClick()
        assertTrue(languages.isFinishing)
        assertEquals(null, shadowOf(languages).nextStartedActivity)
        assertEquals(null, languages.getSharedPreferences("LocalizationPrefs", Context.MODE_PRIVATE).getString("selected_language", null))

        val firstRun = open(LanguagesActivity::class.java, Intent())
        // On a first run, Back moves on to onboarding rather than just leaving.
        firstRun.onBackPressedDispatcher.onBackPressed()
        assertTrue(firstRun.isFinishing)
        val next = shadowOf(firstRun).nextStartedActivity
        assertEquals(OnBoarding::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("fromSplash", false))
    }
}
