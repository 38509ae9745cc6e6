// Stands in for kotlinx.serialization's SerializersModule (renamed) as the serializer lookups call it, over a real module.
package serial.encoding

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.SerializersModuleCollector

@OptIn(ExperimentalSerializationApi::class)
class SerializerRegistry(val module: SerializersModule) {
    fun contextualSerializer(kClass: KClass<Any>, typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<Any>? =
        module.getContextual(kClass, typeArgumentsSerializers)

    /** True when the module has a contextual serializer for an interface. */
    fun hasInterfaceContextualSerializers(): Boolean {
        var found = false
        module.dumpTo(object : SerializersModuleCollector {
            override fun <T : Any> contextual(kClass: KClass<T>, provider: (List<KSerializer<*>>) -> KSerializer<*>) {
                if (kClass.java.isInterface) found = true
            }
            override fun <Base : Any, Sub : Base> polymorphic(baseClass: KClass<Base>, actualClass: KClass<Sub>, actualSerializer: KSerializer<Sub>) {}
            override fun <Base : Any> polymorphicDefaultSerializer(baseClass: KClass<Base>, defaultSerializerProvider: (Base) -> SerializationStrategy<Base>?) {}
            override fun <Base : Any> polymorphicDefaultDeserializer(baseClass: KClass<Base>, defaultDeserializerProvider: (String?) -> DeserializationStrategy<Base>?) {}
        })
        return found
    }

    fun polymorphicDeserializer(baseClass: KClass<Any>, serializedClassName: String?): DeserializationStrategy<Any>? =
        module.getPolymorphic(baseClass, serializedClassName)

    fun polymorphicSerializer(baseClass: KClass<Any>, value: Any): SerializationStrategy<Any>? =
        module.getPolymorphic(baseClass, value)
}
