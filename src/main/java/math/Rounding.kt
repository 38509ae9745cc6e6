package math

import kotlin.math.roundToInt

/** Rounds a float to the nearest int, as kotlin.math.roundToInt does. */
object Rounding {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
