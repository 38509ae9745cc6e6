// Stands in for CameraX's ImageCaptureException under the name app code gives it.
package app.core;

import androidx.camera.core.ImageCaptureException;

public class CaptureException extends ImageCaptureException {
    public CaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
