// Stands in for the camera device/library (CameraX is not served here): the torch switch.
package androidx.camera.core;

public interface CameraControl {
    /**
     * Returns nothing here, unlike CameraX, where enableTorch returns a ListenableFuture that
     * completes once the torch state is set.
     */
    void enableTorch(boolean torch);
}
