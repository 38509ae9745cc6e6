// Stands in for a library's update scheduler (renamed): flush() runs the pending update; nothing is pending here.
package app.state

open class UpdateScheduler {
    @JvmField
    var disposed = false

    fun flush() {
    }
}
