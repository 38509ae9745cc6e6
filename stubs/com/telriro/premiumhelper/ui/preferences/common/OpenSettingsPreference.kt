// Stand-in for the premium-helper SDK's preference that opens its settings screen; P is the title
// handed to that screen (app:title of the preference).
package com.telriro.premiumhelper.ui.preferences.common

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference

class OpenSettingsPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Preference(context, attrs) {
    @JvmField var P: String? = title?.toString()
}
