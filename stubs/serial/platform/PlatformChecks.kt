// Stands in for kotlinx.serialization's platform helpers (renamed): isInterface and throwSubtypeNotRegistered.
package serial.platform

import kotlin.reflect.KClass
import kotlinx.serialization.SerializationException

object PlatformChecks {
    fun isInterface(kClass: KClass<*>): Boolean = kClass.java.isInterface

    /**
     * A null subclass name still gets this message here, while kotlinx.serialization reports that
     * case as a missing class discriminator.
     */
    fun throwSubtypeNotRegistered(baseClass: KClass<*>, subClassName: String?): Nothing =
        throw SerializationException("Serializer for subclass '$subClassName' is not found in the scope of '${baseClass.simpleName}'")
}
