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
import app.ui.listeners.ConfigSourceClickListener
import com.welmelor.viewer.R
import kotlinx.coroutines.launch

/** The rate-us dialog: pick stars, then submit, rate in the store, or dismiss. */
class RateDialog : DialogFragment() {
    val viewModel: RateViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_rate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<EditText>(R.id.rate_feedback).doAfterTextChanged { viewModel.feedback = it.toString() }
        // Submit (RateDialogClickListener default), dismiss (SecretSettingsClickListener default) and the
        // star handlers join when their dispatchers are in the build.
        view.findViewById<View>(R.id.rate_store).setOnClickListener(ConfigSourceClickListener(this, 3))
        val stars = listOf(R.id.rate_star2, R.id.rate_star3, R.id.rate_star4, R.id.rate_star5).map { view.findViewById<ImageView>(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { s ->
                listOf(s.star2, s.star3, s.star4, s.star5).forEachIndexed { i, filled -> stars[i].isSelected = filled }
                view.findViewById<View>(R.id.rate_feedback).visibility = if (s.feedbackVisible) View.VISIBLE else View.GONE
                view.findViewById<View>(R.id.rate_store).visibility = if (s.storeVisible) View.VISIBLE else View.GONE
            }
        }
    }
}
