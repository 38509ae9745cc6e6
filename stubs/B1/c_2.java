// Stands in for the renamed androidx.concurrent.futures.CallbackToFutureAdapter: c_3 is its
// Resolver, a_2 its Completer (a(value) = set, wrapping the real one), d_2 its SafeFuture.
package B1;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class c_2 {
    public interface c_3<T> {
        Object attachCompleter(a_2<T> completer) throws Exception;
    }

    public static class a_2<T> {
        public final CallbackToFutureAdapter.Completer<T> completer;

        public a_2(CallbackToFutureAdapter.Completer<T> completer) {
            this.completer = completer;
        }

        public boolean a(T value) {
            return completer.set(value);
        }
    }

    public static class d_2<T> implements R7.d_2<T> {
        public final com.google.common.util.concurrent.ListenableFuture<T> future;

        public d_2(com.google.common.util.concurrent.ListenableFuture<T> future) {
            this.future = future;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            future.addListener(listener, executor);
        }

        /**
         * Only cancels the wrapped future; the real SafeFuture also runs its Completer's
         * cancellation listeners.
         */
        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return future.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return future.isCancelled();
        }

        @Override
        public boolean isDone() {
            return future.isDone();
        }

        @Override
        public T get() throws InterruptedException, ExecutionException {
            return future.get();
        }

        @Override
        public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return future.get(timeout, unit);
        }
    }
}
