package coroutinecore

import enums.EnumEntries

/** Wraps the array an enum's values() returns; the list reads the array and never changes it. */
fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> =
    object : AbstractList<E>(), EnumEntries<E> {
        override val size: Int get() = entries.size

        override fun get(index: Int): E = entries[index]
    }
