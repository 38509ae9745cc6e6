/*
 * Listener implementing four callback interfaces, each of which reads target and payload its own
 * way. a(provider) hands the provider to the target handler first and then to the payload handler.
 * b reports to the target function whether the payload activity has storage permission.
 * onPreferenceClick opens the settings screen, and invoke uses kind to choose between two kb0.a
 * overloads.
 */
package app.dispatch4

import Ta.g_2

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.preference.Preference

import com.telriro.premiumhelper.ui.preferences.common.OpenSettingsPreference
import com.telriro.premiumhelper.ui.settings.PHSettingsActivity

import yads.af_2
import yads.ee2
import yads.jm1
import yads.kb0
import yads.mf1
import yads.ye_2

import app.files.ActivityHelper

class PreferenceActionListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : mf1, G8.a_2.a_3, g_2, Preference.OnPreferenceClickListener {

    override fun a(provider: G8.b_2) {
        (target as G8.a_2.a_3).a(provider)
        (payload as G8.a_2.a_3).a(provider)
    }

    /**
     * The permissions list and allGranted flag are not used. The result is checked again from the
     * activity, so it reflects the state when the callback runs.
     */
    override fun b(permissions: List<String>, allGranted: Boolean) {
        (target as Vc.l_2<Any?, Any?>).invoke(ActivityHelper.hasStoragePermission(payload as Activity))
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val builder = com.telriro.premiumhelper.ui.settings.b_2.a_2()
        // The preference's P value replaces the builder's a only when it is non-null; otherwise a
        // stays as the builder set it.
        val s: String? = (target as OpenSettingsPreference).P
        if (s != null) {
            builder.a = s
        }
        val settings = builder.a()
        val context = payload as Context
        // The bundle from settings.a() becomes the intent's extras. The payload must be a Context,
        // and returning true marks the click as handled.
        val intent = Intent(context, PHSettingsActivity::class.java)
        intent.putExtras(settings.a())
        context.startActivity(intent)
        return true
    }

    override fun invoke(value: Any?) {
        // Kind 0 casts the payload to jm1 and any other kind casts it to ee2; that cast decides at
        // compile time which kb0.a overload is called.
        when (kind) {
            0 -> kb0.a(
                target as ye_2?,
                payload as jm1?,
                value as af_2?
            )

            else -> kb0.a(
                target as ye_2?,
                payload as ee2?,
                value as af_2?
            )
        }
    }
}
