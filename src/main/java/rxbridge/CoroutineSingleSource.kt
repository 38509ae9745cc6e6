/*
 * Pairs a coroutine context with the suspend block to run in it. The block is stored as a plain
 * two-argument function so callers can start it with a given scope and continuation.
 */
package rxbridge

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * What a coroutine-backed single runs: the [block] and the [context] it runs in
 * (rx.single.SingleCreate starts it for each subscriber).
 */
class CoroutineSingleSource<T>(@JvmField val context: CoroutineContext, block: suspend CoroutineScope.() -> T) {
    /**
     * startCoroutineUninterceptedOrReturn runs the block at once on the caller's thread, skipping
     * the dispatcher. It returns either the result or COROUTINE_SUSPENDED, in which case
     * completion gets the result later.
     */
    @JvmField
    val block: (CoroutineScope, Continuation<T>) -> Any? = { scope, completion ->
        block.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
