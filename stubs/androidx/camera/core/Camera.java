// Stands in for the camera device/library (CameraX is not served here): a bound camera with its info and control.
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
