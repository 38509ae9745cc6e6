// Stands in for CameraX's ImageCapture internals (renamed): CaptureConfig the output settings of one capture.
package app.core;

public final class CaptureUseCase {
    public static final class CaptureConfig {
    }
}
