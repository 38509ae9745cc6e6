// Stands in for CameraX's CameraControl.OperationCanceledException under an app name (Cancelled).
package app.core;

public class CameraControlException extends Exception {
    public CameraControlException(String message) {
        super(message);
    }

    public static final class Cancelled extends CameraControlException {
        public Cancelled(String message) {
            super(message);
        }
    }
}
