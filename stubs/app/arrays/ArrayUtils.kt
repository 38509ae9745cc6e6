// Stands in for the Kotlin standard library's Array.asList (renamed): a list view of the array.
package app.arrays

object ArrayUtils {
    @JvmStatic
    fun <T> toList(array: Array<T>): List<T> = array.asList()
}
