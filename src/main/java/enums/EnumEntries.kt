package enums

/** The constants of an enum class as an immutable list, in declaration order. */
interface EnumEntries<E : Enum<E>> : List<E>
