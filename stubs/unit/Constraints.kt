// Stands in for Compose's Constraints read from its packed value (renamed); this stand-in packs maxWidth in the high 32 bits and maxHeight in the low 32.
package unit

object Constraints {
    fun maxWidth(constraints: Long): Int = (constraints shr 32).toInt()

    fun maxHeight(constraints: Long): Int = constraints.toInt()
}
