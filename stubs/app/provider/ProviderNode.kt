// Stands in for Compose UI's composition-local consumer node helpers (renamed): a node caching a provider and its current value, the local it reads, and the provider.
package app.provider

open class ProviderNode {
    var provider: ValueProvider? = null
    var value: Any? = null
}

object ProviderLocals {
    @JvmField
    val local = Any()
}

interface ValueProvider {
    fun current(): Any?
}
