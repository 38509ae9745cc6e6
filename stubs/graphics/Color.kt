// Stands in for Compose graphics' Color (renamed): its packed value.
package graphics

class Color(val value: Long)
