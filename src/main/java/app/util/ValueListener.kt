/*
 * A single-method interface, so a lambda can stand in for it.
 */
package app.util

/** Receives values one at a time. */
fun interface ValueListener<T> {
    fun accept(value: T)
}
