// Stand-in for the premium-helper SDK's settings screen: hosts its settings fragment (a_2).
package com.telriro.premiumhelper.ui.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class PHSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra(b_2.EXTRA_TITLE)?.let { title = it }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, a_2()).commit()
        }
    }
}
