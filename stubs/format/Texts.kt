// Stands in for an outlined string-joining helper (renamed): the parts' texts one after another.
package format

object Texts {
    @JvmStatic
    fun join(vararg parts: Any?): String = parts.joinToString("")
}
