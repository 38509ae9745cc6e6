// Stands in for the camera device/library (CameraX is not served here): which lens to bind.
package androidx.camera.core;

public final class CameraSelector {
    /**
     * Carries no lens facing here, unlike CameraX, whose default back selector filters the cameras
     * for a back-facing lens.
     */
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {}
}
