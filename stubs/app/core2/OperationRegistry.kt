// Stands in for a library's registry of open operations (renamed): operations, each released on shutdown.
package app.core2

class OperationRegistry {
    @JvmField
    var operations: Map<Any, Operation>? = null

    fun interface Operation {
        fun release()
    }
}
