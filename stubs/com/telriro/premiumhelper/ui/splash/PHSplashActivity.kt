// Stand-in for the premium-helper SDK's launcher splash: shows a plain splash, waits for the
// helper's init, then opens the configured intro activity (until "intro_complete") or the main
// activity, and finishes. No ads are shown.
package com.telriro.premiumhelper.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.telriro.premiumhelper.R
import com.telriro.premiumhelper.d_2
import kotlinx.coroutines.launch

class PHSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ph_activity_splash)
        lifecycleScope.launch {
            waitForInitComplete()
            startNextActivity()
        }
    }

    suspend fun waitForInitComplete() {
        d_2.a_2.a().waitForInitComplete()
    }

    private fun startNextActivity() {
        val helper = d_2.a_2.a()
        val configuration = helper.configuration
        val introActivity = configuration.introActivityClass
        val next = if (introActivity != null && !helper.d.getBoolean("intro_complete", false)) {
            introActivity
        } else {
            configuration.mainActivityClass
        }
        startActivity(Intent(this, next))
        finish()
    }
}
