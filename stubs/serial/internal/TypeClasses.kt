// Stands in for kotlinx.serialization's KType.kclass() (renamed): the class a type names.
package serial.internal

import kotlin.reflect.KClass
import kotlin.reflect.KType

object TypeClasses {
    /**
     * A type-parameter classifier fails here with a cast exception, where kotlinx.serialization
     * throws IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    fun kClassOf(type: KType): KClass<Any> = type.classifier as KClass<Any>
}
