package lambdas

/** A function of one argument; the same type as Kotlin's (P1) -> R. */
interface Function1<in P1, out R> : (P1) -> R
