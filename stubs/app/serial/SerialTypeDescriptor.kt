// Stands in for kotlinx.serialization's plugin-generated descriptor and its array helper (renamed): typedSerializer is the generated serializer it describes, TypeUtils.compact a list as an array (empty for null).
package app.serial

import kotlinx.serialization.KSerializer

class SerialTypeDescriptor(val typedSerializer: Generated?) {
    interface Generated {
        fun typeParametersSerializers(): Array<KSerializer<*>>
    }
}

object TypeUtils {
    @JvmStatic
    fun compact(list: List<Any?>?): Array<Any?> = if (list.isNullOrEmpty()) emptyArray() else list.toTypedArray()
}
