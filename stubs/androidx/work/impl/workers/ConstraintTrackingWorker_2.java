// Stands in for WorkManager's ConstraintTrackingWorker as its R8 build named the fields that the
// served class keeps private: c its lock, d whether the constraints are unmet, e its result future
// (i sets a result, k follows another future).
package androidx.work.impl.workers;

import androidx.concurrent.futures.ResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintTrackingWorker_2 {
    public final Object c = new Object();
    public volatile boolean d;
    public final Result e = new Result();

    public static class Result {
        public final ResolvableFuture<Object> future = ResolvableFuture.create();

        public boolean i(Object value) {
            return future.set(value);
        }

        public boolean k(ListenableFuture<?> other) {
            @SuppressWarnings("unchecked")
            ListenableFuture<Object> next = (ListenableFuture<Object>) other;
            return future.setFuture(next);
        }
    }
}
