// Stands in for Compose foundation's lazy-list state (renamed): the provider of its items and their keys.
package lazylist

class LazyItemsState(@JvmField val itemProviderLambda: () -> Any?)

interface KeyedItemProvider {
    val itemCount: Int

    fun getKey(index: Int): Any
}
