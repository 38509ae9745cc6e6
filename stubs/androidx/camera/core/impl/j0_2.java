// Stands in for CameraX's MutableOptionsBundle under its R8 name androidx.camera.core.impl.j0_2: N() creates an empty one.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public class j0_2 implements i0_2 {
    protected final Map<String, Object> values = new LinkedHashMap<>();

    public static j0_2 N() {
        return new j0_2();
    }

    @Override
    public Map<String, Object> options() {
        return values;
    }

    @Override
    public void insertOption(String id, Object value) {
        values.put(id, value);
    }
}
