// Stands in for Room's InvalidationTracker refresh coroutine (renamed): no table is observed here, so it has nothing to refresh.
package app.sync

import androidx.room.h_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InvalidationRefresh(val tracker: h_2, val completion: Continuation<Unit>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        tracker.o.set(false)
        return Unit
    }
}
