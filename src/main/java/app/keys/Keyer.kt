/*
 * Implementable as a lambda because it declares a single method.
 */
package app.keys

import c5.KeyerContext

/** Gives the memory-cache key for a piece of image data, or null when this keyer does not key it. */
fun interface Keyer<T : Any> {
    fun key(data: T, options: KeyerContext): String?
}
