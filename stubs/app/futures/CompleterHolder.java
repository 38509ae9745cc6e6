// Stands in for androidx.concurrent's CallbackToFutureAdapter as CameraX's renamed copy is called here:
// CompleterCallback its Resolver, Completer its Completer (over the real one), ResultFuture the future create() returns
// (getFuture is create; delegate names the same wrapped future as future).
package app.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CompleterHolder {
    private CompleterHolder() {
    }

    public interface CompleterCallback<T> {
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    public static final class Completer<T> {
        public final CallbackToFutureAdapter.Completer<T> completer;

        Completer(CallbackToFutureAdapter.Completer<T> completer) {
            this.completer = completer;
        }

        public boolean set(T value) {
            return completer.set(value);
        }

        public boolean setException(Throwable t) {
            return completer.setException(t);
        }
    }

    public static final class ResultFuture<T> implements ListenableFuture<T> {
        public final ListenableFuture<T> future;
        public final ListenableFuture<T> delegate;

        ResultFuture(ListenableFuture<T> future) {
            this.future = future;
            this.delegate = future;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            future.addListener(listener, executor);
        }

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

    public static <T> ResultFuture<T> create(CompleterCallback<T> callback) {
        return new ResultFuture<>(CallbackToFutureAdapter.getFuture(c -> callback.attachCompleter(new Completer<>(c))));
    }

    public static <T> ResultFuture<T> getFuture(CompleterCallback<T> callback) {
        return create(callback);
    }
}
