package coroutinecore

import functions.Function2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi

/** How a coroutine starts; each constant starts the block as kotlinx's constant of that name. */
enum class CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    @OptIn(InternalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    operator fun <R, T> invoke(block: Function2<R, Continuation<T>, Any?>, receiver: R, completion: Continuation<T>) {
        kotlinx.coroutines.CoroutineStart.valueOf(name).invoke(block as suspend R.() -> T, receiver, completion)
    }
}
