// Stands in for CameraX's CaptureConfig under its R8 name androidx.camera.core.impl.M_2: a() its capture id;
// a_2 the still-capture request whose b(callback) submits it.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class M_2 {
    public static class a_2 {
        public final List<Object> callbacks = new ArrayList<>();

        public void b(Object callback) {
            callbacks.add(callback);
        }
    }

    private final int captureId;

    public M_2(int captureId) {
        this.captureId = captureId;
    }

    public int a() {
        return captureId;
    }
}
