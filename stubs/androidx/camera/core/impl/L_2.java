// Stands in for CameraX's CaptureBundle under its R8 name androidx.camera.core.impl.L_2: a() its capture stages.
package androidx.camera.core.impl;

import java.util.List;

public class L_2 {
    private final List<N_2> stages;

    public L_2(List<N_2> stages) {
        this.stages = stages;
    }

    public List<N_2> a() {
        return stages;
    }
}
