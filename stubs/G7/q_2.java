// Stands in for an obfuscated kotlin collections helper: s(element) is listOf(element).
package G7;

import java.util.List;

public final class q_2 {
    public static <T> List<T> s(T element) {
        return java.util.Collections.singletonList(element);
    }
}
