// Stands in for kotlinx.serialization's CompositeDecoder (renamed SerializersModule here): module() is its serializersModule.
package serial.encoding

interface SerializersModule {
    fun module(): SerializerRegistry
}
