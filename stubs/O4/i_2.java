// Stands in for Coil's Extras under its R8 name O4.i_2 (minimal, written by helper s5 for c5.f_2; the owner may extend it):
// a the values by key, b_2 a key with its default in a, a_2 a builder.
package O4;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class i_2 {
    public static final class b_2<T> {
        public final T a;

        public b_2(T defaultValue) {
            this.a = defaultValue;
        }
    }

    public static final class a_2 {
        private final Map<b_2<?>, Object> values = new LinkedHashMap<>();

        public <T> a_2 set(b_2<T> key, T value) {
            values.put(key, value);
            return this;
        }

        public i_2 build() {
            return new i_2(new LinkedHashMap<>(values));
        }
    }

    public static final i_2 EMPTY = new i_2(Collections.emptyMap());

    public final Map<b_2<?>, Object> a;

    public i_2(Map<b_2<?>, Object> values) {
        this.a = values;
    }
}
