// Stands in for the camera device/library (CameraX is not served here): what the stand-in camera has.
package androidx.camera.core;

public interface CameraInfo {
    boolean hasFlashUnit();
}
