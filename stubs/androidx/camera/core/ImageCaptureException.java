// Stands in for the camera device/library (CameraX is not served here): a failed capture.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    /**
     * Takes no error code here, unlike CameraX, whose constructor also takes one and exposes it
     * through getImageCaptureError.
     */
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
