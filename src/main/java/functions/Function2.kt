package functions

/** A function of two arguments; the same type as Kotlin's (P1, P2) -> R. */
interface Function2<in P1, in P2, out R> : (P1, P2) -> R
