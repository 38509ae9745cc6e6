package jvm.typeenhancement;

import coroutinecore.EnumEntriesKt;

import enums.EnumEntries;

/**
 * Declaration order fixes ordinal() and the order of values(), so reordering the constants changes
 * both.
 */
public enum Mutability {
    READ_ONLY,
    MUTABLE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
