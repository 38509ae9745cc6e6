// Stand-in for the premium-helper SDK's settings-screen arguments (obfuscated name ui.settings.b_2)
// and their builder a_2: a() gives the intent extras of PHSettingsActivity.
package com.telriro.premiumhelper.ui.settings

import android.os.Bundle

class b_2(@JvmField val title: String?) {
    fun a(): Bundle = Bundle().apply { putString(EXTRA_TITLE, title) }

    class a_2 {
        /** The screen title. */
        @JvmField var a: String? = null

        fun a(): b_2 = b_2(a)
    }

    companion object {
        const val EXTRA_TITLE = "ph_settings_title"
    }
}
