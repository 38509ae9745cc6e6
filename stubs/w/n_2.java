// Stands in for CameraX's camera2 device-state callbacks under the R8 name w.n_2: b_2 forwards to a (the real callback).
package w;

import android.hardware.camera2.CameraDevice;

public final class n_2 {
    public static final class b_2 {
        public final CameraDevice.StateCallback a;

        public b_2(CameraDevice.StateCallback callback) {
            this.a = callback;
        }
    }

    private n_2() {
    }
}
