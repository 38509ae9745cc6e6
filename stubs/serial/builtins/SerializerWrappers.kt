// Stands in for kotlinx.serialization's KSerializer.nullable (renamed), over the real one.
package serial.builtins

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object SerializerWrappers {
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> nullable(serializer: KSerializer<T>): KSerializer<T> = serializer.nullable as KSerializer<T>
}
