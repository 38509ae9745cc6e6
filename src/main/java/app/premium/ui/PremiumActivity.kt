package app.premium.ui

import androidx.appcompat.app.AppCompatActivity

/** The premium offer screen. */
class PremiumActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
