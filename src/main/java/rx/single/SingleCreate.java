/*
 * Adapts a coroutine block to a Single. Each subscription gets its own emitter, a coroutine built
 * on GlobalScope plus the source's context, and a disposable wrapped around that coroutine and
 * stored in the emitter, so disposing the emitter disposes the wrapper. The emitter reaches the
 * observer before any work starts. Any failure during setup goes to the observer once, or to
 * RxJavaPlugins when the emitter is already disposed.
 */
package rx.single;

import ads.banner.BaseSingle;

import app.support.Utils;

import disposables.Disposable;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import observers.SingleObserver;

import rxbridge.CoroutineSingleSource;

import rxcoroutines.RxCancellable;
import rxcoroutines.RxSingleCoroutine;

import rxinternal.CancellableDisposable;
import rxinternal.DisposableHelper;

import strings.Strings;

public final class SingleCreate<T> extends BaseSingle<T> {
    public final CoroutineSingleSource source;

    public SingleCreate(CoroutineSingleSource coroutineSingleSource) {
        this.source = coroutineSingleSource;
    }

    @Override // ads.banner.BaseSingle
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        CreateEmitter createEmitter = new CreateEmitter(singleObserver);
        // onSubscribe comes first so the observer can dispose before the coroutine is created or
        // started.
        singleObserver.onSubscribe(createEmitter);
        try {
            CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(GlobalScope.INSTANCE, this.source.context);
            RxSingleCoroutine rxSingleCoroutine = new RxSingleCoroutine(newContext, createEmitter);
            RxCancellable rxCancellable = new RxCancellable(rxSingleCoroutine);
            DisposableHelper.set(createEmitter, new CancellableDisposable(rxCancellable));
            CoroutineStart.DEFAULT.invoke(this.source.block, rxSingleCoroutine, rxSingleCoroutine);
        } catch (Throwable th) {
            Utils.rethrowIfFatal(th);
            if (!createEmitter.tryOnError(th)) {
                RxJavaPlugins.onError(th);
            }
        }
    }

    /**
     * Holds the current resource for one subscriber; the DISPOSED sentinel in the reference marks
     * it as finished, after which tryOnError reports nothing downstream.
     */
    public static final class CreateEmitter<T> extends AtomicReference<Disposable> implements Disposable {
        public final SingleObserver downstream;

        public CreateEmitter(SingleObserver<? super T> singleObserver) {
            this.downstream = singleObserver;
        }

        public final boolean tryOnError(Throwable th) {
            if (th == null) {
                th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }
            // The plain get check skips the swap once disposed. getAndSet then lets only one
            // caller see a non-DISPOSED old value, so onError is delivered at most once even when
            // calls race.
            if (get() != DisposableHelper.DISPOSED) {
                Disposable disposable = getAndSet(DisposableHelper.DISPOSED);
                if (disposable != DisposableHelper.DISPOSED) {
                    try {
                        this.downstream.onError(th);
                        return true;
                    } finally {
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                }
            }
            return false;
        }

        @Override // disposables.Disposable
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final String toString() {
            return Strings.concat(CreateEmitter.class.getSimpleName(), "{", super.toString(), "}");
        }
    }
}
