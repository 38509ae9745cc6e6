// Stands in for coil-svg's top-level parseSvg(source): the stream loaded as an SvgDocument.
package svgparse

import java.io.InputStream
import svgmodel.SvgDocument

fun parseSvg(source: InputStream): ParsedSvg = ParsedSvg(SvgDocument.load(source))
