/*
 * Tests how JavaTypeQualifiers values are looked up by index, copied, compared and printed.
 * QualifierLookup checks an IndexedQualifiers map first and then a fallback array, and gives NONE
 * where neither has an entry; IndexedQualifiers.copy makes a marked copy of that map. The four
 * constructor arguments are, in toString order, nullability, mutability, definitelyNotNull and
 * isNullabilityQualifierForWarning, and the two-argument form leaves mutability null.
 */
package jvm.typeenhancement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import org.junit.Test;

public class TypeEnhancementTest {
    private final JavaTypeQualifiers notNull = new JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, Mutability.READ_ONLY, true, false);
    private final JavaTypeQualifiers nullable = new JavaTypeQualifiers(NullabilityQualifier.NULLABLE, false);

    @Test
    public void lookupPrefersTheMapThenTheFallbackThenNone() {
        LinkedHashMap<Integer, JavaTypeQualifiers> byIndex = new LinkedHashMap<>();
        byIndex.put(1, notNull);
        QualifierLookup lookup = new QualifierLookup(new IndexedQualifiers(byIndex), new JavaTypeQualifiers[]{nullable, nullable});
        // Index 0 is not in the map, so the array gives nullable; 1 is in the map; 2 is past the
        // two-element array and -1 is before it, so both give NONE; with a null map only the array
        // is used.
        assertSame(nullable, lookup.invoke(0));
        assertSame(notNull, lookup.invoke(1));
        assertSame(JavaTypeQualifiers.NONE, lookup.invoke(2));
        assertSame(JavaTypeQualifiers.NONE, lookup.invoke(-1));
        assertSame(nullable, new QualifierLookup(null, new JavaTypeQualifiers[]{nullable}).invoke(0));
    }

    @Test
    public void copyMarksEveryEntryAsWarningOnlyAndKeepsTheOriginal() {
        LinkedHashMap<Integer, JavaTypeQualifiers> byIndex = new LinkedHashMap<>();
        byIndex.put(3, notNull);
        byIndex.put(0, nullable);
        // The copy keeps the map's insertion order, 3 then 0, sets the warning flag on each entry
        // and leaves the original entries unchanged.
        IndexedQualifiers copy = new IndexedQualifiers(byIndex).copy();
        assertEquals(new java.util.ArrayList<>(byIndex.keySet()), new java.util.ArrayList<>(copy.qualifiersByIndex.keySet()));
        JavaTypeQualifiers copied = (JavaTypeQualifiers) copy.qualifiersByIndex.get(3);
        assertEquals(new JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, Mutability.READ_ONLY, true, true), copied);
        assertTrue(copied.isNullabilityQualifierForWarning);
        assertEquals(false, byIndex.get(3).isNullabilityQualifierForWarning);
    }

    @Test
    public void equalityAndHashFollowAllFourFields() {
        JavaTypeQualifiers same = new JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, Mutability.READ_ONLY, true, false);
        assertEquals(notNull, same);
        assertEquals(notNull.hashCode(), same.hashCode());
        // Each comparison changes one field: changing only the warning flag must break equality,
        // and changing only definitelyNotNull must change the hash.
        assertNotEquals(notNull, new JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, Mutability.READ_ONLY, true, true));
        assertNotEquals(notNull.hashCode(), new JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, Mutability.READ_ONLY, false, false).hashCode());
        assertEquals("JavaTypeQualifiers(nullability=NULLABLE, mutability=null, definitelyNotNull=false, isNullabilityQualifierForWarning=false)", nullable.toString());
    }

    @Test(expected = IllegalStateException.class)
    public void enhancedTypeMarkerRefusesItsArguments() {
        EnhancedTypeDescriptor.INSTANCE.getAllValueArguments();
    }
}
