// Stands in for the camera device/library (CameraX is not served here): CameraXConfig and its Provider.
package androidx.camera.core;

public final class CameraXConfig {
    public interface Provider {
        CameraXConfig getCameraXConfig();
    }
}
