/*
 * Wires the rate dialog's stars and buttons to handlers that update the view model's state, then
 * redraws the star highlights and the optional rows on every state emission. Feedback text is
 * copied into the view model as it is typed, so the submit handlers read it from there.
 */
package app.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.listeners.AdInspectorClickListener
import app.ui.listeners.ConfigSourceClickListener
import app.ui.listeners.DebugSessionClickListener
import app.ui.listeners.ListenerClickHandler
import app.ui.listeners.MediationDebugClickListener
import app.ui.listeners.RateDialogClickListener
import app.ui.listeners.SecretSettingsClickListener
import com.welmelor.viewer.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The rate-us dialog: pick stars, then submit, rate in the store, or dismiss. */
class RateDialog : DialogFragment() {
    /**
     * Scoped to this dialog, so its state survives configuration changes.
     */
    val viewModel: RateViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_rate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Saves the text after every edit, so the view model always holds the latest feedback.
        view.findViewById<EditText>(R.id.rate_feedback).doAfterTextChanged { viewModel.feedback = it.toString() }
        view.findViewById<View>(R.id.rate_store).setOnClickListener(ConfigSourceClickListener(this, 3))
        view.findViewById<View>(R.id.rate_submit).setOnClickListener(RateDialogClickListener(this, 2))
        view.findViewById<View>(R.id.rate_dismiss).setOnClickListener(SecretSettingsClickListener(this, 6))
        // The tree has handlers for one, three, four and five stars; two stars are set here the same way.
        view.findViewById<View>(R.id.rate_star1).setOnClickListener(ListenerClickHandler(this, 7))
        // Two stars: star 2 filled, stars 3 to 5 empty, the feedback box shown, and the store
        // button and thanks hidden; starCount then returns 2.
        view.findViewById<View>(R.id.rate_star2).setOnClickListener { viewModel.state.update { it.copy(true, false, false, false, true, false, false) } }
        view.findViewById<View>(R.id.rate_star3).setOnClickListener(DebugSessionClickListener(this, 5))
        view.findViewById<View>(R.id.rate_star4).setOnClickListener(MediationDebugClickListener(this, 4))
        view.findViewById<View>(R.id.rate_star5).setOnClickListener(AdInspectorClickListener(this, 5))
        // Star 1 is left out, so positions 0 to 3 match star2 to star5 in the collected state.
        val stars = listOf(R.id.rate_star2, R.id.rate_star3, R.id.rate_star4, R.id.rate_star5).map { view.findViewById<ImageView>(it) }
        // Collected in the view lifecycle scope, so collection stops before the views are
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { s ->
                listOf(s.star2, s.star3, s.star4, s.star5).forEachIndexed { i, filled -> stars[i].isSelected = filled }
                // The feedback and store rows are redrawn on each emission along with the stars.
                view.findViewById<View>(R.id.rate_feedback).visibility = if (s.feedbackVisible) View.VISIBLE else View.GONE
                view.findViewById<View>(R.id.rate_store).visibility = if (s.storeVisible) View.VISIBLE else View.GONE
            }
        }
    }
}
