// Stands in for CameraX's CameraXExecutors (renamed): mainExecutor runs tasks on the main thread.
package app.executors;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class ExecutorProvider {
    /**
     * Each call makes a new executor; CameraX hands out one shared instance.
     */
    public static Executor mainExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
