// Stands in for Compose text's TextRange packing (renamed): start in the high 32 bits, end in the low 32.
package text.range

object TextRanges {
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
