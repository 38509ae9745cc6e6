// Stands in for Compose UI's IntOffset (androidx.compose.ui.unit; not served here): x and y packed into one Long.
package androidx.compose.ui.unit

class IntOffset(@JvmField val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()

    operator fun plus(other: IntOffset): IntOffset = IntOffset(x + other.x, y + other.y)

    override fun equals(other: Any?): Boolean = other is IntOffset && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()
}

fun IntOffset(x: Int, y: Int): IntOffset = IntOffset((x.toLong() shl 32) or (y.toLong() and 0xffffffffL))
