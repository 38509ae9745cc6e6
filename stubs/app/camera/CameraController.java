// Stands in for CameraX's Camera2CameraImpl (renamed): its state, executor and reopen-after-error step; there is no camera device here.
package app.camera;

import android.util.Log;

import java.util.concurrent.Executor;

public class CameraController {
    public enum InternalState { OPENING, REOPENING }

    public InternalState state;
    public Executor executor;
    public final ReopenHandler reopenHandler = new ReopenHandler();

    public void debugLog(String message, Throwable throwable) {
        Log.d("Camera2CameraImpl", message, throwable);
    }

    /**
     * Only stores the state. CameraX's setState also publishes the new state to the camera's
     * observers.
     */
    public void setState(InternalState state) {
        this.state = state;
    }

    /** Reopening needs a camera device: none here. */
    public static class ReopenHandler {
        public void reopen() {
        }
    }

    public static class StateCallback {
        public final CameraController this$0;

        public StateCallback(CameraController camera) {
            this.this$0 = camera;
        }

        public static class ReopenTask {
            public final StateCallback this$1;

            public ReopenTask(StateCallback callback) {
                this.this$1 = callback;
            }
        }
    }
}
