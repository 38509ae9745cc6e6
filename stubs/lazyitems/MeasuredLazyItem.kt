// Stands in for Compose foundation's measured lazy-list item (renamed): its placeables and where each goes.
package lazyitems

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

class MeasuredLazyItem(
    @JvmField val placeables: List<Placeable>,
    @JvmField val placeableOffsets: IntArray,
    @JvmField val visualOffset: IntOffset,
    @JvmField val isVertical: Boolean,
) {
    @JvmField var mainAxisLayoutSize = Int.MIN_VALUE
}
