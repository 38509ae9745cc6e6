// Stand-in for the premium-helper SDK's settings fragment (obfuscated name ui.settings.a_2): the
// helper's entries, contact support and the privacy and terms pages.
package com.telriro.premiumhelper.ui.settings

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.telriro.premiumhelper.d_2

class a_2 : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val screen = preferenceManager.createPreferenceScreen(requireContext())
        // Contact support and the privacy page run the app's own handlers (app.core.CallbackAdapter,
        // app.dispatch3.CallbackDispatcher); the app has none for the terms page.
        screen.addPreference(entry("ph_contact_support", "Contact support", app.core.CallbackAdapter(this, 0)))
        screen.addPreference(entry("ph_privacy_policy", "Privacy policy", app.dispatch3.CallbackDispatcher(requireActivity(), 0)))
        screen.addPreference(entry("ph_terms", "Terms and conditions") {
            val helper = d_2.a_2.a()
            helper.e.g(requireActivity(), helper.i.g(Za.g_2.s0) as String)
            true
        })
        preferenceScreen = screen
    }

    private fun entry(key: String, title: String, onClick: Preference.OnPreferenceClickListener): Preference =
        Preference(requireContext()).apply {
            this.key = key
            this.title = title
            isIconSpaceReserved = false
            onPreferenceClickListener = onClick
        }
}
