// Stands in for kotlinx.serialization's AbstractPolymorphicSerializer (renamed): baseClass() is its base class.
package serial.internal

import kotlin.reflect.KClass

interface SerialModuleBuilder {
    fun baseClass(): KClass<Any>
}
