// Stands in for kotlinx.coroutines' SemaphoreSegment (R8-renamed into this package): one segment of a semaphore's waiter queue.
package app.dispatch

class NativeSegmentHolder(@JvmField val id: Long, @JvmField val prev: NativeSegmentHolder?, @JvmField val pointers: Int)
