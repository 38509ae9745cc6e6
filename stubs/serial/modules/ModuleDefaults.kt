// Stands in for kotlinx.serialization's EmptySerializersModule (renamed), over the real one.
package serial.modules

import kotlinx.serialization.modules.EmptySerializersModule
import serial.encoding.SerializerRegistry

object ModuleDefaults {
    @JvmField
    val empty = SerializerRegistry(EmptySerializersModule())
}
