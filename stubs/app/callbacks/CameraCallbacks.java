// Stands in for CameraX's Camera2 camera-state callbacks (renamed): a StateHolder forwards to its delegate.
package app.callbacks;

import android.hardware.camera2.CameraDevice;

public final class CameraCallbacks {
    private CameraCallbacks() {
    }

    public static class StateHolder {
        public final CameraDevice.StateCallback delegate;

        public StateHolder(CameraDevice.StateCallback delegate) {
            this.delegate = delegate;
        }
    }
}
