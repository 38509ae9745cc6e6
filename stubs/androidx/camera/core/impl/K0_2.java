// Stands in for CameraX's UseCaseAttachState under its R8 name androidx.camera.core.impl.K0_2:
// b the use cases by name; a_2 one entry (e attached, f active).
package androidx.camera.core.impl;

import java.util.LinkedHashMap;

public class K0_2 {
    public static final class a_2 {
        public boolean e;
        public boolean f;
    }

    public final LinkedHashMap<String, a_2> b = new LinkedHashMap<>();
}
