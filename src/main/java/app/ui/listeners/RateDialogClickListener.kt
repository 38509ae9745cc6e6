/*
 * Handles three click actions by actionId: clearing the forced config source, starting speech
 * recognition for a spreadsheet list, and submitting the rate dialog. Submission sends events and
 * saves a response only while isSubmitted is false, but it dismisses the dialog in every case.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.config.ConfigSource
import app.tracking.EventTracker
import app.documents.fragments.XlsListFragment
import app.rate.RateDialog
import app.rate.RateEvent
import com.welmelor.viewer.R
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity

class RateDialogClickListener(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val configuration = com.telriro.premiumhelper.d_2.a_2.a().i
                val forcedSource = ConfigSource.NotForced
                configuration.forcedConfigSource = forcedSource
                // Writing NotForced's id to preferences replaces any stored forced source, not
                // only the in-memory one.
                configuration.preferences.putString("forcedConfigSource", forcedSource.id)
                Toast.makeText(target as PhSecretSettingsActivity, "Disabled forcing config source.", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                val fragment = target as XlsListFragment
                val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                intent.putExtra("android.speech.extra.LANGUAGE", "en-US")
                intent.putExtra("android.speech.extra.PROMPT", fragment.getString(R.string.voice_search_prompt))
                // The launch is wrapped so that any Exception it throws shows the
                // voice-search-unavailable toast instead of ending the click with an error.
                try {
                    EventTracker.onExternalActivityLaunch()
                    fragment.settingsLauncher.launch(intent)
                } catch (e: Exception) {
                    Toast.makeText(fragment.requireContext(), fragment.getText(R.string.voice_search_unavailable), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val dialogFragment = target as RateDialog
                val viewModel = dialogFragment.viewModel
                if (!viewModel.isSubmitted) {
                    viewModel.events.emitEvent(RateEvent.Submit(viewModel.rating, viewModel.feedback))
                    // Example: 5 stars saves "positive" and sends Rate_us_positive; 4 stars or
                    // fewer saves "negative" and sends no positive event.
                    val stars = viewModel.starCount()
                    viewModel.logRating(stars, "rate")
                    // Five stars count as a positive rating.
                    if (stars > 4) {
                        com.telriro.premiumhelper.d_2.a_2.a().d.saveRateResponse("positive")
                        com.telriro.premiumhelper.d_2.a_2.a().m.sendEvent("Rate_us_positive")
                    } else {
                        com.telriro.premiumhelper.d_2.a_2.a().d.saveRateResponse("negative")
                    }
                    // This event is tracked for both outcomes, but only when the rating was not
                    // yet submitted.
                    com.telriro.premiumhelper.d_2.a_2.a().m.trackEvent("First_rate_review_done")
                }
                // Dismissal runs even when already submitted, so a repeat tap only closes the
                // dialog.
                dialogFragment.dismissAllowingStateLoss()
            }
        }
    }
}
