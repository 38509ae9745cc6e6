// Stands in for CameraX's camera2 session-state callbacks under the R8 name w.b_2: c_2 forwards to a (the real callback).
package w;

import android.hardware.camera2.CameraCaptureSession;

public final class b_2 {
    public static final class c_2 {
        public final CameraCaptureSession.StateCallback a;

        public c_2(CameraCaptureSession.StateCallback callback) {
            this.a = callback;
        }
    }

    private b_2() {
    }
}
