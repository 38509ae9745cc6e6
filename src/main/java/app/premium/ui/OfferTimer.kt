/*
 * Counts down from a fixed length against the monotonic clock, publishing the remaining time as
 * text and stopping at zero or when its scope is cancelled.
 */
package app.premium.ui

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Locale

/** The offer's countdown: [text] is the time left as "mm:ss", ticking once a second until it ends. */
class OfferTimer(scope: CoroutineScope, lengthMillis: Long) {
    /**
     * elapsedRealtime does not follow wall-clock changes, so adjusting the device time does not
     * move the end.
     */
    private val endsAt = SystemClock.elapsedRealtime() + lengthMillis
    private val _text = MutableStateFlow<String?>(format(lengthMillis))
    val text: StateFlow<String?> = _text

    init {
        scope.launch {
            while (true) {
                val left = (endsAt - SystemClock.elapsedRealtime()).coerceAtLeast(0)
                _text.value = format(left)
                if (left == 0L) break
                // The text is the time left rounded up, so it next changes after left % 1000 ms (a whole second at 0).
                delay((left - 1) % 1000 + 1)
            }
        }
    }

    private fun format(millis: Long): String {
        // Rounds up to whole seconds: 2500 ms shows 00:03, 1 ms shows 00:01, and 900000 ms shows
        // 15:00.
        val seconds = (millis + 999) / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
