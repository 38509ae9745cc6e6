/*
 * Resolves a serializer for a KType against a serializer registry, trying caches first and
 * building one on a miss. The type's arguments are collected as types, and a star projection
 * throws IllegalArgumentException. Whether the type is nullable decides both which cache is read
 * and whether a built serializer is wrapped as nullable.
 */
package app.support2

import common.SerializerLookups
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import serial.builtins.SerializerWrappers
import serial.encoding.SerializerRegistry
import serial.internal.TypeClasses
import serial.platform.PlatformChecks

object SerializerFactory {
    @JvmStatic
    fun createSerializer(module: SerializerRegistry, type: KType, allowPolymorphism: Boolean): KSerializer<Any>? {
        val baseClass = TypeClasses.kClassOf(type)
        val isNullable = type.isMarkedNullable
        val arguments = type.arguments.map {
            it.type ?: throw IllegalArgumentException(
                "Star projections in type arguments are not allowed, but had $type"
            )
        }
        // Parametrized types use the caches only when the module has no interface contextual
        // serializers; otherwise the cache step yields null and the lookup below runs.
        val serializer = if (arguments.isEmpty()) {
            // The caches are skipped only for an interface that has a contextual serializer in the
            // module, so that contextual serializer is found below instead.
            if (!PlatformChecks.isInterface(baseClass) || module.contextualSerializer(baseClass, emptyList()) == null) {
                if (isNullable) BuiltinSerializers.nullableSerializersCache.get(baseClass)
                else BuiltinSerializers.serializersCache.get(baseClass)
            } else null
        } else if (!module.hasInterfaceContextualSerializers()) {
            // The parametrized caches hold results; a failed lookup counts as a miss.
            if (!isNullable) BuiltinSerializers.parametrizedCache.get(baseClass, arguments).getOrNull()
            else BuiltinSerializers.nullableParametrizedCache.get(baseClass, arguments).getOrNull()
        } else null

        if (serializer != null) return serializer

        // On a cache miss the lookup order is: compiled serializer, then contextual, then
        // PolymorphicSerializer for an interface.
        return if (arguments.isEmpty())
            SerializerLookups.compiledSerializer(baseClass)
                ?: module.contextualSerializer(baseClass, emptyList())
                ?: if (PlatformChecks.isInterface(baseClass)) {
                    PolymorphicSerializer(baseClass)
                } else null
        else {
            // A null here ends the method with null, skipping the contextual and polymorphic
            // fallbacks.
            val argSerializers = SerializerLookups.serializersForParameters(module, arguments, allowPolymorphism)
                ?: return null
            SerializerLookups.parametrizedSerializer(baseClass, argSerializers, ActionRunner(arguments, 0))
                ?: module.contextualSerializer(baseClass, argSerializers)
                ?: if (PlatformChecks.isInterface(baseClass)) {
                    PolymorphicSerializer(baseClass)
                } else null
        }?.let {
            // Only built serializers are wrapped here; a cache hit returns directly from whichever
            // nullable or non-nullable cache matched.
            if (isNullable) SerializerWrappers.nullable(it) else it
        }
    }
}
