// Stands in for the camera device/library (CameraX is not served here): the preview use case.
package androidx.camera.core;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    /**
     * Declares no onSurfaceRequested here, unlike CameraX's SurfaceProvider, so no surface is ever
     * requested or provided.
     */
    public interface SurfaceProvider {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
