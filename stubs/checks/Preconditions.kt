// Stands in for Compose's precondition helpers (renamed): a failed check throws IllegalStateException.
package checks

object Preconditions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
