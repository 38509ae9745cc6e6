// Stands in for the renamed kotlin.collections.ArraysKt: s0(array) is toList().
package Hc;

import java.util.List;

public final class o_2 {
    public static <T> List<T> s0(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
