// Stands in for the renamed kotlin.collections.CollectionsKt: D0 toMutableList, B0 toList,
// Y firstOrNull.
package Hc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class u_2 {
    public static <T> ArrayList<T> D0(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    public static <T> List<T> B0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static <T> T Y(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
