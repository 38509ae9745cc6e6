/*
 * Three flexibility states, FLEXIBLE_LOWER, FLEXIBLE_UPPER and INFLEXIBLE, with no behavior of
 * their own.
 */
package jvm.typeenhancement;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TypeFlexibility {
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    INFLEXIBLE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
