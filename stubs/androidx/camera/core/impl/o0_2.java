// Stands in for CameraX's OptionsBundle under its R8 name androidx.camera.core.impl.o0_2: M(config) an unmodifiable copy.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class o0_2 implements O_2 {
    private final Map<String, Object> values;

    private o0_2(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    public static o0_2 M(O_2 config) {
        return new o0_2(new LinkedHashMap<>(config.options()));
    }

    @Override
    public Map<String, Object> options() {
        return values;
    }
}
