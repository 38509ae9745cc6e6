// Stands in for CameraX's Config under its R8 name androidx.camera.core.impl.O_2: options by id;
// c(matcher) hands each option to the matcher.
package androidx.camera.core.impl;

import java.util.Map;

public interface O_2 {
    Map<String, Object> options();

    default void c(Object matcher) {
        if (matcher instanceof java.util.function.BiConsumer) {
            @SuppressWarnings("unchecked")
            java.util.function.BiConsumer<String, Object> each = (java.util.function.BiConsumer<String, Object>) matcher;
            for (Map.Entry<String, Object> entry : options().entrySet()) each.accept(entry.getKey(), entry.getValue());
        }
    }
}
