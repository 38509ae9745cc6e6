package app.svg.ref

import svgparse.parseSvg

/** Parser backed by a reference to the top-level [parseSvg] function. */
val defaultSvgParser: SvgParserRef = SvgParserRef(::parseSvg)
