// Stands in for the renamed kotlin.collections.MapsKt: t(pair) is mapOf(pair) (a one-entry map).
package Hc;

import java.util.Collections;
import java.util.Map;

public final class F_2 {
    public static <K, V> Map<K, V> t(Gc.o_2<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.a, pair.b);
    }
}
