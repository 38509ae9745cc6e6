// Stands in for Compose text's BaselineShift, TextDecoration and TextGeometricTransform (renamed): their values.
package text.style

class BaselineShift(val multiplier: Float)

class TextDecoration(val mask: Int)

class TextGeometricTransform(val scaleX: Float, val skewX: Float)
