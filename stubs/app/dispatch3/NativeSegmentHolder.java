// Stands in for CameraX's Futures.nonCancellationPropagating under an app name: toListenable gives a
// future with the input's outcome whose cancellation does not reach the input.
package app.dispatch3;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class NativeSegmentHolder {
    public static <V> ListenableFuture<V> toListenable(ListenableFuture<V> future) {
        // Wraps an input that is already done as well. CameraX's nonCancellationPropagating
        // returns such an input as it is.
        return CallbackToFutureAdapter.getFuture(completer -> {
            future.addListener(() -> {
                try {
                    completer.set(future.get());
                } catch (CancellationException e) {
                    completer.setCancelled();
                } catch (ExecutionException e) {
                    completer.setException(e.getCause());
                } catch (Throwable e) {
                    completer.setException(e);
                }
            }, Runnable::run);
            return "nonCancellationPropagating[" + future + "]";
        });
    }
}
