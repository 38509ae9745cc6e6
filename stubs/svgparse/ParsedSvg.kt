// Stands in for coil-svg's parsed document holder (renamed): the SVG and the render options to draw it with.
package svgparse

class ParsedSvg(val svg: Any) {
    var renderOptions: Any? = null
}
