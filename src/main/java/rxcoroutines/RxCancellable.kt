/*
 * Adapts a coroutine Job to an RxJava Cancellable, so disposing the Rx side cancels the job.
 */
package rxcoroutines

import io.reactivex.functions.Cancellable
import kotlinx.coroutines.Job

/** Cancelling it cancels the coroutine's [job]. */
class RxCancellable(private val job: Job) : Cancellable {
    override fun cancel() {
        job.cancel()
    }
}
