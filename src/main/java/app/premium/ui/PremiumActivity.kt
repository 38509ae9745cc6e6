/*
 * Lays out the premium screen from its view model's state, wires the buy and close buttons, and
 * observes the countdown for the activity's lifetime. Subclasses swap the view model by overriding
 * provideViewModel, and every call here goes through viewModel() so that the override is honoured.
 */
package app.premium.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ui.viewer.LazyBinder
import com.welmelor.viewer.R
import kotlinx.coroutines.launch

/** The premium offer screen: the offer's countdown, its terms and the purchase button. */
open class PremiumActivity : AppCompatActivity() {
    private val premiumViewModel: BasePremiumViewModel by viewModels()

    /** The countdown text. */
    @Suppress("UNCHECKED_CAST")
    val timerView: Lazy<TextView?> = lazy(LazyBinder(this, 1) as () -> TextView?)

    /** The view model that drives this screen. */
    open fun provideViewModel(): BasePremiumViewModel = premiumViewModel

    fun viewModel(): BasePremiumViewModel = provideViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium)
        // The start-like-a-pro subclass is detected by its type and passed into the state; the two
        // supplied views below are swapped depending on whether a price is known.
        val state = viewModel().uiState(this is com.telriro.premium.base.startLikePro.StartLikeProActivity)
        (ProviderSupplier(this, 0).invoke() as TextView).visibility =
            if (state.priceText == null) View.VISIBLE else View.GONE
        (ViewSupplier(this, 0).invoke() as View).visibility =
            if (state.priceText == null) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.premium_price).text = state.priceText
        findViewById<Button>(R.id.premium_buy).apply {
            setText(state.ctaButtonText)
            setOnClickListener { viewModel().purchase(this@PremiumActivity) }
        }
        findViewById<View>(R.id.premium_close).setOnClickListener { finish() }
        // Runs in lifecycleScope, so the observation stops when the activity is destroyed.
        lifecycleScope.launch { observeTimer() }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
