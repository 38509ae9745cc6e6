/*
 * Builds a parametrized serializer for a class from its type arguments against the empty module
 * and wraps a found serializer as nullable. It throws NullPointerException when the argument
 * lookup returns null.
 */
package app.support2

import common.SerializerLookups
import app.support2.ActionRunner
import kotlin.reflect.KClass
import kotlin.reflect.KType
import serial.builtins.SerializerWrappers
import serial.modules.ModuleDefaults

class SerializerLookup : (KClass<Any>, List<KType>) -> Any? {
    override fun invoke(clazz: KClass<Any>, types: List<KType>): Any? {
        val arguments = SerializerLookups.serializersForParameters(ModuleDefaults.empty, types, true)!!
        return SerializerLookups.parametrizedSerializer(clazz, arguments, ActionRunner(types, 0))
            ?.let { SerializerWrappers.nullable(it) }
    }
}
