/*
 * Bridges a coroutine to a SingleCreate emitter. The coroutine starts active and does not attach
 * to a parent job here, because the AbstractCoroutine arguments are initParentJob false and active
 * true. When it finishes, onCompleted or onCancelled delivers through the emitter. The emitter's
 * AtomicReference slot, set to DISPOSED, decides which single terminal signal wins. Errors that no
 * observer can take go to RxJavaPlugins, except cancellations.
 */
package rxcoroutines

import io.reactivex.plugins.RxJavaPlugins
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import observers.SingleObserver
import rx.single.SingleCreate
import rxinternal.DisposableHelper

/**
 * The coroutine behind a SingleCreate: its result goes to the emitter's observer as onSuccess,
 * its failure through tryOnError; whatever can't be delivered goes to RxJavaPlugins.onError.
 */
@OptIn(InternalCoroutinesApi::class)
class RxSingleCoroutine<T>(
    parentContext: CoroutineContext,
    private val subscriber: SingleCreate.CreateEmitter<T>,
) : AbstractCoroutine<T>(parentContext, false, true) {
    /**
     * An exception thrown by the observer's onSuccess lands here and is passed on as
     * undeliverable.
     */
    override fun onCompleted(value: T) {
        try {
            onSuccess(value)
        } catch (e: Throwable) {
            handleUndeliverable(e)
        }
    }

    /**
     * Failures and cancellations both come through here.
     */
    override fun onCancelled(cause: Throwable, handled: Boolean) {
        try {
            // tryOnError returns false when the emitter is already disposed, and then the cause
            // falls through to the plugin handler.
            if (subscriber.tryOnError(cause)) {
                return
            }
        } catch (e: Throwable) {
            // The observer's own failure rides along on the original cause, and the cause is still
            // reported below.
            cause.addSuppressed(e)
        }
        handleUndeliverable(cause)
    }

    /** Only the first terminal signal reaches the observer; the emitter is disposed after it. */
    @Suppress("UNCHECKED_CAST")
    private fun onSuccess(value: T) {
        // The plain read skips the atomic swap once the emitter is already disposed.
        if (subscriber.get() !== DisposableHelper.DISPOSED) {
            // Of two racing terminal paths, such as a dispose and a completion, only the one that
            // swaps out a value that is not DISPOSED goes on.
            val previous = subscriber.getAndSet(DisposableHelper.DISPOSED)
            if (previous !== DisposableHelper.DISPOSED) {
                val downstream = subscriber.downstream as SingleObserver<T>
                try {
                    // A null result becomes an onError with NullPointerException, because this
                    // Single never emits null.
                    if (value == null) {
                        downstream.onError(NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."))
                    } else {
                        downstream.onSuccess(value)
                    }
                } finally {
                    // The finally releases the emitter's former resource even if the observer
                    // throws.
                    previous?.dispose()
                }
            }
        }
    }

    private fun handleUndeliverable(cause: Throwable) {
        // A cancelled subscription has no one left to tell.
        if (cause !is CancellationException) {
            RxJavaPlugins.onError(cause)
        }
    }
}
