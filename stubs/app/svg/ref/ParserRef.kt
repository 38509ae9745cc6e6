// Stands in for coil-svg's SVG parser (R8 name app.svg.ref.SvgParserRef): parse(source) calls the wrapped function.
package app.svg.ref

import java.io.InputStream
import svgparse.ParsedSvg

class SvgParserRef(private val parser: (InputStream) -> ParsedSvg) {
    fun parse(source: InputStream): ParsedSvg = parser(source)
}
