// Stands in for kotlinx.serialization's serializer caches (renamed), built on the converters as the library builds them; each get looks up anew.
package app.support2

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

@Suppress("UNCHECKED_CAST")
object BuiltinSerializers {
    @JvmField val serializersCache = ClassCache(ValueConverter(0))
    @JvmField val nullableSerializersCache = ClassCache(MultiConverter(0))
    @JvmField val parametrizedCache = ParametrizedCache(BiConverter(0))
    @JvmField val nullableParametrizedCache = ParametrizedCache(SerializerLookup())

    class ClassCache(private val lookup: (Any?) -> Any?) {
        fun get(kClass: KClass<Any>): KSerializer<Any>? = lookup(kClass) as KSerializer<Any>?
    }

    class ParametrizedCache(private val lookup: (KClass<Any>, List<KType>) -> Any?) {
        fun get(kClass: KClass<Any>, types: List<KType>): Result<KSerializer<Any>?> =
            runCatching { lookup(kClass, types) as KSerializer<Any>? }
    }
}
