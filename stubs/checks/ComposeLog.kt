// Stands in for Compose's error report (renamed): the same failed check as Preconditions.fail.
package checks

object ComposeLog {
    fun reportError(message: String): Nothing = Preconditions.fail(message)
}
