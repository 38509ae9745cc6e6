/*
 * Two mutability kinds; a JavaTypeQualifiers with null mutability has neither.
 */
package jvm.typeenhancement;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Mutability {
    READ_ONLY,
    MUTABLE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
