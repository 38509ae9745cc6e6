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
        screen.addPreference(entry("ph_contact_support", "Contact support") {
            d_2.a_2.a().F.v(requireContext())
        })
        screen.addPreference(entry("ph_privacy_policy", "Privacy policy") {
            val helper = d_2.a_2.a()
            helper.e.g(requireActivity(), helper.i.g(Za.g_2.V) as String)
        })
        screen.addPreference(entry("ph_terms", "Terms and conditions") {
            val helper = d_2.a_2.a()
            helper.e.g(requireActivity(), helper.i.g(Za.g_2.s0) as String)
        })
        preferenceScreen = screen
    }

    private fun entry(key: String, title: String, onClick: () -> Unit): Preference =
        Preference(requireContext()).apply {
            this.key = key
            this.title = title
            isIconSpaceReserved = false
            setOnPreferenceClickListener { onClick(); true }
        }
}
