// Stands in for Compose foundation's scrolling node (renamed): its axis state, the packed offset and whether it scrolls reversed.
package scroll

import gestures.Orientation

interface ScrollNode {
    fun axisState(): AxisState

    fun packedOffset(): Long

    fun isReversed(): Boolean

    interface AxisState {
        val orientation: Orientation

        fun isTowardsStart(): Boolean
    }
}
