// Stands in for CameraX's Camera2CameraImpl as the camera-reopen task reads it (app.camera.CameraController
// is the same class as other files read it): its state, and reopen/close; there is no camera device here.
package app.camera;

public class CameraSession {
    public enum State { REOPENING, REOPENING_QUIRK }

    public State state;

    /** Reopening needs a camera device: none here. */
    public void reopen(boolean fromScheduledCameraReopen) {
    }

    /**
     * Does nothing here. CameraX's closeCamera closes the capture session and the camera device.
     */
    public void closeCamera(boolean abortInFlightCaptures) {
    }

    public static class StateCallback {
        public final CameraSession session;

        public StateCallback(CameraSession session) {
            this.session = session;
        }

        public boolean isRetryable() {
            return false;
        }

        public static class ReopenTask {
            public final StateCallback callback;
            public boolean cancelled;

            public ReopenTask(StateCallback callback) {
                this.callback = callback;
            }
        }
    }
}
