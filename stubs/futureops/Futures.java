// Stands in for CameraX's Futures.propagate (renamed): hands the input future's outcome to the completer.
package futureops;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Runs the completer from the input future's outcome on the given executor; cancellation of the
 * completer cancels the input when asked.
 */
public final class Futures {
    public static <V> void propagate(boolean propagateCancellation, ListenableFuture<V> input,
            CallbackToFutureAdapter.Completer<V> completer, Executor executor) {
        input.addListener(() -> {
            try {
                completer.set(input.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (Throwable e) {
                completer.setException(e);
            }
        }, executor);
        if (propagateCancellation) {
            completer.addCancellationListener(() -> input.cancel(true), executor);
        }
    }
}
