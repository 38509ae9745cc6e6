// Stand-ins for AndroidSVG's document, lengths, render options and CSS parser under renamed names: with no SVG or CSS parser here, a loaded document has no content and a stylesheet no rules.
package svgmodel

import android.graphics.RectF
import java.io.InputStream

class SvgDocument {
    var root: Root? = null

    fun viewBoxRect(): RectF? = root?.viewBox?.let { RectF(it.minX, it.minY, it.minX + it.width, it.minY + it.height) }

    /** The view box's extent, or -1 x -1 when unknown. */
    fun documentSize(): Box = root?.viewBox ?: Box(0f, 0f, -1f, -1f)

    class Root {
        var viewBox: Box? = null
        var width: SvgLengths.Length? = null
        var height: SvgLengths.Length? = null
    }

    class Box(val minX: Float, val minY: Float, val width: Float, val height: Float)

    companion object {
        fun load(stream: InputStream): SvgDocument = SvgDocument()
    }
}

object SvgLengths {
    fun parse(value: String): Length = Length(value)

    class Length(val text: String)
}

class SvgRenderOptions {
    var cssRules: List<Any>? = null
}

class StyleSheetParser(val mediaType: MediaType, val origin: Origin) {
    enum class MediaType { screen }

    enum class Origin { RenderOptions }

    fun parse(scanner: Scanner): List<Any> = emptyList()

    class Scanner(val input: String) {
        fun skipWhitespace() {}
    }
}
