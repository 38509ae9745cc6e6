/*
 * While PremiumActivity is at least STARTED, feeds the view model's timer text into
 * TimerTextCollector; collection is cancelled on stop and restarted on the next start.
 */
package app.premium.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun PremiumActivity.observeTimer() {
    repeatOnLifecycle(Lifecycle.State.STARTED) { collectTimer() }
}

private suspend fun PremiumActivity.collectTimer() {
    viewModel().timer.text.collect(TimerTextCollector(this))
}
