// Stands in for a renamed HTTP client's URL encoding tables (Ktor's URL alphabet and path characters) and percent-encoding.
package encoding

object UrlCodec {
    @JvmField val alphabet: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }.toSet()

    @JvmField val pathCharacters: Set<Byte> = ":@-._~!\$&'()*+,;=".map { it.code.toByte() }.toSet()

    @JvmStatic
    fun percentEncode(value: Byte): String = "%%%02X".format(value.toInt() and 0xff)
}
