// Stands in for Compose animation-core AnimationState (R8 name b0.l_2):
// b converter, c the value state, d velocity vector, e last frame time, f finished time, g running.
package b0

import kotlinx.coroutines.flow.MutableStateFlow

class l_2<T, V>(
    @JvmField val b: Any?,
    value: T,
    @JvmField val d: V,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: Boolean,
) {
    @JvmField
    val c: MutableStateFlow<T> = MutableStateFlow(value)
}
