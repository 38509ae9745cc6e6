// Stand-in for the premium-helper SDK's warm splash (shown when the app comes back to the
// foreground): a plain splash that closes once the helper's init is complete. No ads are shown.
package com.telriro.premiumhelper.ui.splash

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.telriro.premiumhelper.R
import com.telriro.premiumhelper.d_2
import kotlinx.coroutines.launch

class WarmSplashActivity : AppCompatActivity() {
    /** The splash content view. */
    @JvmField var d: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ph_activity_splash)
        d = findViewById(R.id.txtAppNameSplash)
        lifecycleScope.launch {
            d_2.a_2.a().waitForInitComplete()
            finish()
        }
    }
}
