// Stands in for CameraX's timeout future (Futures.makeTimeoutFuture, renamed) as a future resolver:
// the outcome of the input future, or null once the timeout passes first.
package asyncfutures;

import app.futures.CompleterHolder;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutResolver implements CompleterHolder.CompleterCallback<Object> {
    public final ListenableFuture<?> future;
    public final ScheduledExecutorService scheduler;
    public final long timeoutMillis;

    public TimeoutResolver(ListenableFuture<?> future, ScheduledExecutorService scheduler, long timeoutMillis) {
        this.future = future;
        this.scheduler = scheduler;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Object attachCompleter(CompleterHolder.Completer<Object> completer) {
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (Throwable e) {
                completer.setException(e);
            }
        }, Runnable::run);
        // Here the timer runs even after the input finishes, while CameraX cancels it once the
        // input completes.
        scheduler.schedule(() -> completer.set(null), timeoutMillis, TimeUnit.MILLISECONDS);
        return "TimeoutFuture[" + future + "]";
    }
}
