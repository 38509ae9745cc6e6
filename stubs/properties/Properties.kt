// Stands in for Compose UI's semantics properties (renamed): the keys, and the receiver a node's properties are set on.
package properties

class PropertyKey<T>(@JvmField val name: String)

object PropertyKeys {
    @JvmField val flag = PropertyKey<Unit>("flag")
}

interface PropertyReceiver {
    operator fun <T> set(key: PropertyKey<T>, value: T)
}
