/*
 * Moves delivery of the upstream SingleCreate's result onto the given Scheduler. DelayObserver
 * stores the value or error and schedules itself, and run later passes the stored signal
 * downstream. The downstream only ever sees this observer as its Disposable, so disposing it
 * cancels whichever resource is current: the upstream subscription or the pending scheduled task.
 */
package rx.single;

import ads.banner.BaseSingle;

import disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import observers.SingleObserver;

import rxinternal.DisposableHelper;

import schedulers.Scheduler;

public final class SingleDelay<T> extends BaseSingle<T> {
    public final Scheduler scheduler;
    public final SingleCreate upstream;

    public SingleDelay(SingleCreate singleCreate, Scheduler scheduler) {
        this.upstream = singleCreate;
        this.scheduler = scheduler;
    }

    @Override // ads.banner.BaseSingle
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        this.upstream.subscribe(new DelayObserver(singleObserver, this.scheduler));
    }

    public static final class DelayObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
        public final SingleObserver downstream;
        public Throwable error;
        public final Scheduler scheduler;
        public T value;

        public DelayObserver(SingleObserver singleObserver, Scheduler scheduler) {
            this.downstream = singleObserver;
            this.scheduler = scheduler;
        }

        @Override // observers.SingleObserver
        public final void onSubscribe(Disposable disposable) {
            // Only the first upstream Disposable is accepted, and the downstream is told of the
            // subscription only in that case.
            if (DisposableHelper.setOnce(this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override // disposables.Disposable
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override // observers.SingleObserver
        public final void onError(Throwable th) {
            this.error = th;
            // The scheduled task's Disposable takes the upstream one's place, so a later dispose
            // targets the pending delivery.
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this, TimeUnit.NANOSECONDS));
        }

        @Override // observers.SingleObserver
        public final void onSuccess(T t) {
            this.value = t;
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this, TimeUnit.NANOSECONDS));
        }

        @Override // java.lang.Runnable
        public final void run() {
            // The error is checked first; with no error the stored value is sent, even if it is
            // null.
            Throwable th = this.error;
            if (th != null) {
                this.downstream.onError(th);
            } else {
                this.downstream.onSuccess(this.value);
            }
        }
    }
}
