// Stands in for Compose animation-core's AnimationVector2D (renamed): two components.
package animation

class Vector2D(val v1: Float, val v2: Float)
