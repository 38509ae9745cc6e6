// Stands in for Compose's packed-value helpers (renamed): two packed values compare equal by their bits.
package geometry

object PackedValue {
    fun isEqual(a: Long, b: Long): Boolean = a == b
}
