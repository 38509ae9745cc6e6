/*
 * Holds the rate dialog's star state, the typed feedback and the submission flag, and passes
 * dialog events through a replaying shared flow.
 */
package app.rate

import android.os.Bundle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The rate-us dialog's state: the stars picked, the feedback, and whether it was submitted. */
class RateViewModel : ViewModel() {
    /** A StateFlowImpl (te.Y_2), as the Java star handler (ListenerClickHandler) reads it. */
    @JvmField val state = te.Y_2(RateState())
    val events = Events()
    var feedback: String = ""
    /**
     * Only the inner Events class changes it, and only on a Submit event.
     */
    var isSubmitted = false
        private set
    var reviewRequested = false

    /** The stars picked: none until one is, then 1 plus stars 2 to 5 filled. */
    fun starCount(): Int {
        val s = state.value
        // No star counts as picked until a handler shows either the feedback box or the store
        // button.
        if (!s.feedbackVisible && !s.storeVisible) return 0
        // For example, star2 and star3 filled gives 1 + 2 = 3.
        return 1 + listOf(s.star2, s.star3, s.star4, s.star5).count { it }
    }

    val rating: Int get() = starCount()

    /** Logs the rating given from [source]. */
    fun logRating(stars: Int, source: String) {
        com.telriro.premiumhelper.d_2.a_2.a().m.r(
            com.telriro.premiumhelper.d_2.a_2.a().m.c(
                "Rate_us_rating", false, arrayOf(Bundle().apply { putInt("stars", stars); putString("source", source) })
            )
        )
    }

    /** The events the dialog reports; a submit marks the dialog submitted. */
    inner class Events {
        /**
         * Replays the last event, so a collector that subscribes after an emission still receives
         * it.
         */
        val flow = MutableSharedFlow<RateEvent>(replay = 1)

        fun emitEvent(event: RateEvent) {
            // Set before emitting, so isSubmitted becomes true even if the emit is refused.
            if (event is RateEvent.Submit) isSubmitted = true
            flow.tryEmit(event)
        }
    }
}
