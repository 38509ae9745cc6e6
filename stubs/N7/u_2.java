// Stands in for an obfuscated collection helper: p(value) gives an immutable copy of a list value,
// and any other value as it is.
package N7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class u_2 {
    public static Object p(Object value) {
        if (value instanceof List) {
            return Collections.unmodifiableList(new ArrayList<>((List<?>) value));
        }
        return value;
    }
}
