/*
 * Holds qualifiers keyed by index in insertion order. copy builds a separate map with the same
 * keys and order, rebuilding each entry with its nullability, mutability and definitelyNotNull but
 * with isNullabilityQualifierForWarning forced to true, and leaves this map unchanged.
 */
package jvm.typeenhancement;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.support3.Maps;

public final class IndexedQualifiers {
    /**
     * QualifierLookup reads this map with a boxed int, so keys must be Integer for lookups to hit.
     */
    public final LinkedHashMap qualifiersByIndex;

    public IndexedQualifiers(LinkedHashMap linkedHashMap) {
        this.qualifiersByIndex = linkedHashMap;
    }

    public final IndexedQualifiers copy() {
        LinkedHashMap linkedHashMap = this.qualifiersByIndex;
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(Maps.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object key = entry.getKey();
            JavaTypeQualifiers javaTypeQualifiers = (JavaTypeQualifiers) entry.getValue();
            linkedHashMap2.put(key, new JavaTypeQualifiers(javaTypeQualifiers.nullability, javaTypeQualifiers.mutability, javaTypeQualifiers.definitelyNotNull, true));
        }
        return new IndexedQualifiers(linkedHashMap2);
    }
}
