// Stands in for Compose foundation's gestures Orientation (renamed): the scrolling axis.
package gestures

enum class Orientation { Vertical, Horizontal }
