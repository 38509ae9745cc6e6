/*
 * Sets each non-null emitted string as the timer view's text; nulls and an absent view are
 * skipped.
 */
package app.premium.ui

import kotlinx.coroutines.flow.FlowCollector

class TimerTextCollector<T>(private val activity: PremiumActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as String?)?.let {
            activity.timerView.value?.text = it
        }
    }
}
