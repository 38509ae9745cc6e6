package rxbridge

import coroutinecontext.CoroutineContextRef
import functions.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * What a coroutine-backed single runs: the [block] and the [context] it runs in
 * (rx.single.SingleCreate starts it for each subscriber).
 */
class CoroutineSingleSource<T>(context: CoroutineContext, block: suspend CoroutineScope.() -> T) {
    @JvmField
    val context: coroutinecontext.CoroutineContext = CoroutineContextRef(context)

    @JvmField
    val block: Function2<CoroutineScope, Continuation<T>, Any?> = object : Function2<CoroutineScope, Continuation<T>, Any?> {
        override fun invoke(scope: CoroutineScope, completion: Continuation<T>): Any? =
            block.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
