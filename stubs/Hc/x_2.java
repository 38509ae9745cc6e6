// Stands in for the renamed kotlin.collections.EmptyMap: b is the shared empty map.
package Hc;

import java.util.Map;

public final class x_2 {
    public static final Map b = kotlin.collections.MapsKt.emptyMap();
}
