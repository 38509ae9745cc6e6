// Stands in for androidx.concurrent's CallbackToFutureAdapter as CameraX's renamed copy is called here:
// CompleterCallback its Resolver, Completer its Completer (over the real one), ResultFuture the future create() returns
// (getFuture is create; delegate names the same wrapped future as future).
package app.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

public final class CompleterHolder {
    public interface CompleterCallback<T> {
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    public static final class Completer<T> extends B1.c_2.a_2<T> {
        Completer(CallbackToFutureAdapter.Completer<T> completer) {
            super(completer);
        }

        public boolean set(T value) {
            return completer.set(value);
        }

        public boolean setException(Throwable t) {
            return completer.setException(t);
        }
    }

    /** The future create() returns, over B1's wrapper of the real one; delegate names it again. */
    public static final class ResultFuture<T> extends B1.c_2.d_2<T> {
        public final ListenableFuture<T> delegate;

        ResultFuture(ListenableFuture<T> future) {
            super(future);
            this.delegate = future;
        }
    }

    public static <T> ResultFuture<T> create(CompleterCallback<T> callback) {
        return new ResultFuture<>(CallbackToFutureAdapter.getFuture(c -> callback.attachCompleter(new Completer<>(c))));
    }

    public static <T> ResultFuture<T> getFuture(CompleterCallback<T> callback) {
        return create(callback);
    }
}
