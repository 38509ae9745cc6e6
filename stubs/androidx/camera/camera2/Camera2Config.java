// Stands in for the camera device/library (CameraX camera2 is not served here): Camera2Config's default config.
package androidx.camera.camera2;

import androidx.camera.core.CameraXConfig;

public final class Camera2Config {
    /**
     * Gives an empty config here, unlike CameraX, whose default config supplies the Camera2 camera
     * implementation.
     */
    public static CameraXConfig defaultConfig() {
        return new CameraXConfig();
    }
}
