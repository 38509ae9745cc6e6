// Stands in for the image loader's Extras: a is the map of values by key; b_2 is a Key with its
// default value a; a_2 is the Builder.
package O4;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class i_2 {
    /** No extras (used by c5.f_2's defaults). */
    public static final i_2 EMPTY = new i_2(Collections.emptyMap());

    public final Map<b_2<?>, Object> a;

    public i_2(Map<b_2<?>, Object> values) {
        this.a = values;
    }

    public static final class b_2<T> {
        public final T a;

        public b_2(T defaultValue) {
            this.a = defaultValue;
        }
    }

    /**
     * This Builder has no set or build, whereas the library's Extras builder stores values with
     * set and makes Extras with build.
     */
    public static final class a_2 {
        public final Map<b_2<?>, Object> a = new LinkedHashMap<>();

        public a_2() {
        }
    }
}
