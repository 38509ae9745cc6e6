/*
 * Hosts the Entries preference fragment directly in android.R.id.content, with no layout of its
 * own. Entries builds its screen in code rather than from XML and assigns it to preferenceScreen.
 */
package com.welmelor.viewer.ui

import android.content.Intent
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.summary.LocalizedActivity
import com.telriro.premiumhelper.ui.preferences.common.OpenSettingsPreference
import com.welmelor.viewer.R

/**
 * The app's settings screen, opened after a language change made from settings: the language
 * entry (LanguagesActivity with "fromSettings") and the premium-helper entry that opens its
 * settings screen.
 */
class SettingsActivity : LocalizedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after recreation the fragment manager restores Entries itself,
        // and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, Entries()).commit()
        }
    }

    class Entries : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            val context = requireContext()
            val screen = preferenceManager.createPreferenceScreen(context)
            screen.addPreference(Preference(context).apply {
                key = "languages"
                setTitle(R.string.languages)
                // With an intent and no click listener, the preference framework starts
                // LanguagesActivity when the entry is tapped.
                intent = Intent(context, LanguagesActivity::class.java).putExtra("fromSettings", true)
            })
            screen.addPreference(OpenSettingsPreference(context).apply {
                key = "ph_settings"
                setTitle(R.string.settings_ph_entry)
                // Read after setTitle, so P receives the resolved string rather than the resource
                // id.
                P = title.toString()
            })
            preferenceScreen = screen
        }
    }
}
