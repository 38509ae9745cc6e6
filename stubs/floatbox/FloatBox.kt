// Stands in for a renamed library box around one Float.
package floatbox

class FloatBox(@JvmField val value: Float)
