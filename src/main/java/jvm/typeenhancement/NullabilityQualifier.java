/*
 * Three nullability kinds; JavaTypeQualifiers.NONE carries null rather than any of them.
 */
package jvm.typeenhancement;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NullabilityQualifier {
    FORCE_FLEXIBILITY,
    NULLABLE,
    NOT_NULL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
