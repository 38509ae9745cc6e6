// Stand-in for the premium-helper SDK's secret (QA) settings screen: the config-source toggle, the
// configuration entries of its view model (d_2) and the logs screen (app.logs.LogsFragment).
package com.telriro.premiumhelper.ui.settings.secret

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButtonToggleGroup
import com.welmelor.viewer.R
import kotlinx.coroutines.launch

class PhSecretSettingsActivity : AppCompatActivity() {
    class Binding(@JvmField val configSourceToggle: MaterialButtonToggleGroup, @JvmField val entries: TextView)

    /** The view model. */
    @JvmField val c_4: Lazy<d_2> = viewModels<d_2>()

    lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ph_activity_secret_settings)
        binding = Binding(findViewById(R.id.configSourceToggle), findViewById(R.id.ph_config_entries))
        findViewById<android.view.View>(R.id.ph_force_toto).setOnClickListener(app.ui.listeners.ConfigSourceClickListener(this, 0))
        // The screen's entries run the app's own click handlers.
        findViewById<android.view.View>(R.id.ph_reload_config).setOnClickListener(app.ui.listeners.SecretSettingsClickListener(this, 0))
        findViewById<android.view.View>(R.id.ph_not_forced).setOnClickListener(app.ui.listeners.RateDialogClickListener(this, 0))
        findViewById<android.view.View>(R.id.ph_reset_offer).setOnClickListener(app.ui.listeners.DebugSessionClickListener(this, 0))
        findViewById<android.view.View>(R.id.ph_start_like_pro).setOnClickListener(app.ui.listeners.ListenerClickHandler(this, 0))
        findViewById<android.view.View>(R.id.ph_ad_inspector).setOnClickListener(app.ui.listeners.AdInspectorClickListener(this, 0))
        findViewById<android.view.View>(R.id.ph_mediation_debugger).setOnClickListener(app.ui.listeners.MediationDebugClickListener(this, 0))
        binding.entries.setOnClickListener(app.ui.listeners.ClickHandler(this, 0))
        findViewById<android.view.View>(R.id.ph_logs).setOnClickListener {
            supportFragmentManager.beginTransaction().add(android.R.id.content, app.logs.LogsFragment()).addToBackStack(null).commit()
        }
        lifecycleScope.launch {
            c_4.value.b.collect { state ->
                binding.entries.text = when (state) {
                    is d_2.b_2.b_3 -> "Loading from ${state.a}"
                    is d_2.b_2.c_2 -> state.a.joinToString("\n")
                    is d_2.b_2.d_3 -> state.a.joinToString("\n")
                }
            }
        }
    }

    companion object {
        @JvmField val f = 0
    }
}
