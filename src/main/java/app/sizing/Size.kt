/*
 * Pairs a width and height Dimension. ORIGINAL sets both to Dimension.Original.
 */
package app.sizing

data class Size(val width: Dimension, val height: Dimension) {
    companion object {
        val ORIGINAL = Size(Dimension.Original, Dimension.Original)
    }
}
