// Stands in for Compose foundation's scroll state (renamed): position, its maximum, and the fraction not yet applied.
package scroll

class ScrollController {
    class IntValue(@JvmField var intValue: Int)

    @JvmField val position = IntValue(0)

    @JvmField val maxPosition = IntValue(Int.MAX_VALUE)

    @JvmField var accumulator = 0f
}
