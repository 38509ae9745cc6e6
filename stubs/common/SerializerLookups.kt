// Stands in for kotlinx.serialization's internal serializer look-ups (renamed), over its public ones.
package common

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import serial.encoding.SerializerRegistry

@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SerializerLookups {
    /** The class's own (generated or built-in) serializer, or null. */
    fun compiledSerializer(kClass: KClass<Any>): KSerializer<Any>? = kClass.serializerOrNull()

    /** One serializer per type argument; null when one is missing and failing is not asked for. */
    fun serializersForParameters(registry: SerializerRegistry, typeArguments: List<KType>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
        if (failOnMissing) typeArguments.map { registry.module.serializer(it) }
        else typeArguments.map { registry.module.serializerOrNull(it) ?: return null }

    /** The serializer of a generic class for the given argument serializers; arrays take the element class from the supplier. */
    fun parametrizedSerializer(kClass: KClass<Any>, serializers: List<KSerializer<Any?>>, elementClassifierIfArray: () -> Any?): KSerializer<Any>? =
        if (kClass.java.isArray) ArraySerializer(elementClassifierIfArray() as KClass<Any>, serializers[0] as KSerializer<Any>) as KSerializer<Any>
        else runCatching { EmptySerializersModule().serializer(kClass, serializers, false) }.getOrNull() as KSerializer<Any>?
}
