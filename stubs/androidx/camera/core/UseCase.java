// Stands in for the camera device/library (CameraX is not served here): base of Preview and ImageCapture.
package androidx.camera.core;

public abstract class UseCase {
    boolean bound;

    /** Set by the stand-in camera provider when it binds or unbinds this use case. */
    public void setBound(boolean bound) {
        this.bound = bound;
    }
}
