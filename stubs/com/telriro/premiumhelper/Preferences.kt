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

    /** No purchase flow exists in the stand-in: this stays false unless a test writes the key. */
    fun hasActivePurchase(): Boolean = prefs.getBoolean("has_active_purchase", false)
}
