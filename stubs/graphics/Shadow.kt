// Stands in for Compose graphics' Shadow (renamed): color, packed offset and blur radius.
package graphics

class Shadow(val color: Color, val offset: Long, val blurRadius: Float)
