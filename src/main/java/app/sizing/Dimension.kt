/*
 * Pixels rejects zero and negative values through require, which throws IllegalArgumentException,
 * so every Pixels value is at least 1.
 */
package app.sizing

/**
 * One side of a [Size]: a number of pixels, or the image's own (original) extent.
 */
sealed interface Dimension {
    data class Pixels(val px: Int) : Dimension {
        init {
            require(px > 0) { "px must be > 0." }
        }
    }

    data object Original : Dimension
}
