// Stands in for kotlinx.coroutines' SemaphoreKt (R8-renamed into this package), the owner of createSegment.
package app.dispatch

object SemaphoreSupport {
    @JvmStatic
    fun createSegment(id: Long, prev: NativeSegmentHolder?): NativeSegmentHolder = NativeSegmentHolder(id, prev, 0)
}
