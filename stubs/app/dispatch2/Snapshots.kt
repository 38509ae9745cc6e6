// Stands in for Compose runtime's snapshot internals (R8-renamed into this package): the set of snapshot ids, a snapshot, and the registry of open ones.
package app.dispatch2

class SnapshotIds(private val ids: Set<Int> = emptySet()) {
    fun withId(id: Int): SnapshotIds = SnapshotIds(ids + id)
}

open class SnapshotHandle(@JvmField val id: Int)

object SnapshotRegistry {
    @JvmField val lock = Any()

    @JvmField var openIds = SnapshotIds()
}
