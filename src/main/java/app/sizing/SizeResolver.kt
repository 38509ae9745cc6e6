/*
 * Callers suspend until a Size is known; ViewSizeResolver waits for layout to supply it.
 */
package app.sizing

/** Gives the [Size] an image is to be loaded at. */
fun interface SizeResolver {
    suspend fun getSize(): Size
}
