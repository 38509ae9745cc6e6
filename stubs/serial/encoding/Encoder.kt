// Stands in for kotlinx.serialization's Encoder (renamed): module() is its serializersModule.
package serial.encoding

interface Encoder {
    fun module(): SerializerRegistry
}
