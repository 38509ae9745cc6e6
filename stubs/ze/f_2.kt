// Stands in for kotlinx.coroutines.CancellableContinuation under its R8 name ze.f_2:
// d(dispatcher, value) is resumeUndispatched.
package ze

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi

interface f_2 : CancellableContinuation<Any?> {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun d(dispatcher: b_2, value: Any?) {
        with(this) { dispatcher.resumeUndispatched(value) }
    }
}
