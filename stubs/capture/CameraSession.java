// Stands in for CameraX's Camera2CameraControlImpl (renamed): currentId() the id of the latest
// session update, attach(completer) the AE precapture trigger, which completes at once (no camera);
// executor the control's executor, and the capture-result listeners.
package capture;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public class CameraSession {
    private long sessionId;
    public final Executor executor = executors.DirectExecutors.direct();
    public final Set<Pipeline.ResultListener> resultListeners = new CopyOnWriteArraySet<>();

    public void addResultListener(Pipeline.ResultListener listener) {
        resultListeners.add(listener);
    }

    public void removeResultListener(Pipeline.ResultListener listener) {
        resultListeners.remove(listener);
    }

    /**
     * Each call here raises the id, so two calls never return the same value; CameraX only reads
     * the current id.
     */
    public synchronized long currentId() {
        return ++sessionId;
    }

    public void attach(CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(null);
    }
}
