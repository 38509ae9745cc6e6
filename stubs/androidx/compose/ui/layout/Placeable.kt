// Stands in for Compose UI's Placeable and its PlacementScope (androidx.compose.ui.layout; not served here): a measured child and where it is placed.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.IntOffset

abstract class Placeable {
    var placedAt: IntOffset? = null

    /** Places children; there are no right-to-left layouts here, so relative placement is the same. */
    abstract class PlacementScope {
        /**
         * Records only the position; no layer is made here, unlike Compose.
         */
        fun Placeable.placeWithLayer(position: IntOffset) {
            placedAt = position
        }

        fun Placeable.placeRelativeWithLayer(position: IntOffset) {
            placedAt = position
        }

        fun withMotionFrameOfReferencePlacement(block: PlacementScope.() -> Unit) {
            block()
        }
    }
}
