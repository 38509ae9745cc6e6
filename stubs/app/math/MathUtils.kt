// Stands in for the Kotlin standard library's Double.roundToInt (renamed).
package app.math

import kotlin.math.roundToInt

object MathUtils {
    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()
}
