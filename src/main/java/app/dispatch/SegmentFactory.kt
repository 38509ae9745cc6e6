/*
 * Wraps segment creation in a two-argument function reference, so one shared instance can be
 * passed wherever a (Long, NativeSegmentHolder?) factory is expected.
 */
package app.dispatch

import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference that creates the next segment in a chain. */
class SegmentFactory(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Long, NativeSegmentHolder?) -> Any? {
    /**
     * Builds a fresh holder from the id and the previous segment, with the third constructor
     * argument fixed at zero.
     */
    override fun invoke(id: Long, prev: NativeSegmentHolder?): NativeSegmentHolder = NativeSegmentHolder(id, prev, 0)

    companion object {
        @JvmField
        val SEGMENT_FACTORY = SegmentFactory(2, SemaphoreSupport::class.java, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1)
    }
}
