// Stands in for kotlin.reflect.KProperty under its R8 name cd.k_2 (the `$$delegatedProperties` arrays).
package cd

interface k_2<out V> : kotlin.reflect.KProperty<V>
