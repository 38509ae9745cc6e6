// Stands in for Compose's IntOffset (renamed): x in the high 32 bits of packedValue, y in the low 32.
package unit

class IntOffset(val packedValue: Long)
