// Stand-in for the premium-helper SDK's preferences object (the helper's field `d`): values kept in
// the helper's own SharedPreferences file.
package com.telriro.premiumhelper

import android.content.Context

class Preferences(context: Context) {
    private val prefs = context.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE)

    /** Stores a boolean under [key]. */
    fun o(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun getString(key: String): String? = prefs.getString(key, null)

    /** Keeps the user's answer to the rate-us question ("positive" or "negative"). */
    fun saveRateResponse(response: String) {
        putString("rate_response", response)
    }
}
