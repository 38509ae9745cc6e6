/*
 * Handles four click actions chosen by actionId, and each one casts target to the type it needs.
 * One forces the Toto config source, two pass the click to the target class's static handler, and
 * the default records a positive rating, sends tracking events and closes the rate dialog.
 */
package app.ui.listeners

import android.view.View
import android.widget.Toast
import app.config.ConfigSource
import app.rate.RateDialog
import app.rate.RateEvent
import com.applovin.impl.o1_2
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity

class ConfigSourceClickListener(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val configuration = com.telriro.premiumhelper.d_2.a_2.a().i
                val forcedSource = ConfigSource.Toto
                configuration.forcedConfigSource = forcedSource
                // Both the live configuration and preferences are updated, so the forced source
                // takes effect now and its id is also stored under "forcedConfigSource".
                configuration.preferences.putString("forcedConfigSource", forcedSource.id)
                Toast.makeText(target as PhSecretSettingsActivity, "Forcing TOTO config source as default.", Toast.LENGTH_SHORT).show()
            }
            1 -> o1_2.a(target as o1_2, v)
            2 -> OverflowMenuWrapper.a(target as OverflowMenuWrapper, v)
            else -> {
                val dialogFragment = target as RateDialog
                val viewModel = dialogFragment.viewModel
                viewModel.events.emitEvent(RateEvent.Positive(0))
                com.telriro.premiumhelper.d_2.a_2.a().d.saveRateResponse("positive")
                viewModel.logRating(viewModel.starCount(), "rate")
                com.telriro.premiumhelper.d_2.a_2.a().m.sendEvent("Rate_us_positive")
                com.telriro.premiumhelper.d_2.a_2.a().m.trackEvent("First_rate_review_done")
                // This path has no isSubmitted check. reviewRequested is set before the dialog is
                // dismissed, and dismissAllowingStateLoss closes it even after its state has been
                // saved.
                viewModel.reviewRequested = true
                dialogFragment.dismissAllowingStateLoss()
            }
        }
    }
}
