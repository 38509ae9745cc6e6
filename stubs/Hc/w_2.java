// Stands in for the renamed kotlin.collections.EmptyList: b is the shared empty list.
package Hc;

import java.util.List;

public final class w_2 {
    public static final List b = kotlin.collections.CollectionsKt.emptyList();
}
