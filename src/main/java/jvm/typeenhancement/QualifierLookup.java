/*
 * Maps an int index to qualifiers. An entry in the indexed map wins; otherwise the fallback array
 * entry is used when the index is in range, and NONE when it is not. With a fallback of length 2
 * and an empty map, index 1 gives fallback[1], while index 5 or -1 gives NONE.
 */
package jvm.typeenhancement;

import kotlin.jvm.functions.Function1;

public final class QualifierLookup implements Function1 {
    public final IndexedQualifiers indexed;
    public final JavaTypeQualifiers[] fallback;

    public QualifierLookup(IndexedQualifiers indexedQualifiers, JavaTypeQualifiers[] javaTypeQualifiersArr) {
        this.indexed = indexedQualifiers;
        this.fallback = javaTypeQualifiersArr;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        JavaTypeQualifiers javaTypeQualifiers;
        // The argument must be a Number, or the cast throws.
        int intValue = ((Number) obj).intValue();
        IndexedQualifiers indexedQualifiers = this.indexed;
        if (indexedQualifiers != null && (javaTypeQualifiers = (JavaTypeQualifiers) indexedQualifiers.qualifiersByIndex.get(intValue)) != null) {
            return javaTypeQualifiers;
        }
        if (intValue >= 0) {
            JavaTypeQualifiers[] javaTypeQualifiersArr = this.fallback;
            if (intValue < javaTypeQualifiersArr.length) {
                return javaTypeQualifiersArr[intValue];
            }
        }
        return JavaTypeQualifiers.NONE;
    }
}
