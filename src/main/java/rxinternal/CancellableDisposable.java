/*
 * Wraps a Cancellable in an atomic slot so that dispose cancels it at most once, even when threads
 * race. After dispose the slot holds null, which later calls read as already done.
 */
package rxinternal;

import disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.functions.Cancellable;
import java.util.concurrent.atomic.AtomicReference;

/** Disposing runs the Cancellable once; a failure in it goes to RxJavaPlugins.onError. */
public final class CancellableDisposable extends AtomicReference<Cancellable> implements Disposable {
    public CancellableDisposable(Cancellable cancellable) {
        super(cancellable);
    }

    @Override
    public void dispose() {
        // The plain read avoids an atomic write on repeat calls.
        if (get() != null) {
            // getAndSet hands the Cancellable to exactly one caller, so cancel never runs twice.
            Cancellable cancellable = getAndSet(null);
            if (cancellable != null) {
                try {
                    cancellable.cancel();
                } catch (Exception e) {
                    // Fatal errors are rethrown; any other failure goes to the global handler
                    // instead of the caller.
                    Exceptions.throwIfFatal(e);
                    RxJavaPlugins.onError(e);
                }
            }
        }
    }
}
