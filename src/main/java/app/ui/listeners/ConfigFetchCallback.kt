/*
 * Turns a finished configuration fetch into a fresh state for the view model.
 */
package app.ui.listeners

import com.telriro.premiumhelper.ui.settings.secret.d_2

/**
 * The secret settings' Firebase reload answer (kind 0): the view model shows the configuration
 * entries again, with what the fetch reported.
 */
class ConfigFetchCallback(private val viewModel: d_2, private val kind: Int) : Ab.t_2 {
    override fun invoke(success: Boolean) {
        // Success only changes the report text; the rest of the new state is built the same way
        // either way.
        val report = d_2.c_2(d_2.a_2.Firebase, if (success) "Fetched" else "Fetch failed")
        viewModel.b.value = d_2.b_2.d_3(d_2.entries(), report, System.currentTimeMillis(), false)
    }
}
