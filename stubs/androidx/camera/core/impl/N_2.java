// Stands in for CameraX's CaptureStage under its R8 name androidx.camera.core.impl.N_2: an id.
package androidx.camera.core.impl;

public class N_2 {
    public final int id;

    public N_2(int id) {
        this.id = id;
    }
}
