// Stand-in for the premium-helper SDK's preference that opens its settings screen; P is the title
// handed to that screen (app:title of the preference). Its click is app.dispatch4.PreferenceActionListener.
package com.telriro.premiumhelper.ui.preferences.common

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference

class OpenSettingsPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Preference(context, attrs) {
    @JvmField var P: String? = title?.toString()

    init {
        // A click opens the helper's settings screen (PHSettingsActivity) through the app's handler.
        onPreferenceClickListener = app.dispatch4.PreferenceActionListener(0, this, context)
    }
}
