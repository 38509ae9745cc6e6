// Stands in for Compose UI's SemanticsConfiguration (R8 name i1.o_2): b holds the property map, b.a(key) is contains.
package i1;

import java.util.LinkedHashMap;
import java.util.Map;

public class o_2 {
    public static final class Props {
        private final Map<Object, Object> values = new LinkedHashMap<>();

        public boolean a(Object key) {
            return values.containsKey(key);
        }

        public Object get(Object key) {
            return values.get(key);
        }

        public void set(Object key, Object value) {
            values.put(key, value);
        }
    }

    public final Props b = new Props();

}
