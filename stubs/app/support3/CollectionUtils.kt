// Stands in for the Kotlin standard library's MutableCollection.addAll(Iterable) helper.
package app.support3

object CollectionUtils {
    @JvmStatic
    fun <T> addAll(elements: Iterable<T>, destination: MutableCollection<in T>): Boolean = destination.addAll(elements)
}
