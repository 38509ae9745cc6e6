// Stand-ins for AndroidSVG's document, lengths, render options and CSS parser under renamed names, over
// the served AndroidSVG (com.caverock.androidsvg.SVG): the document's root, view box and size are the
// SVG's; a stylesheet keeps its text as its one rule, which the render options hand on as CSS.
package svgmodel

import android.graphics.RectF
import com.caverock.androidsvg.SVG
import java.io.InputStream

class SvgDocument(@JvmField val svg: SVG) {
    /** Null when the document has no root svg element (AndroidSVG then calls it empty). */
    val root: Root? = if (runCatching { svg.documentViewBox }.isSuccess) Root() else null

    fun viewBoxRect(): RectF? = root?.let { svg.documentViewBox }

    /** The document's width and height, -1 where unknown. */
    fun documentSize(): Box = Box(0f, 0f, svg.documentWidth, svg.documentHeight)

    inner class Root {
        var viewBox: Box?
            get() = svg.documentViewBox?.let { Box(it.left, it.top, it.width(), it.height()) }
            set(value) { svg.setDocumentViewBox(value!!.minX, value.minY, value.width, value.height) }
        var width: SvgLengths.Length? = null
            set(value) { field = value; svg.setDocumentWidth(value!!.text) }
        var height: SvgLengths.Length? = null
            set(value) { field = value; svg.setDocumentHeight(value!!.text) }
    }

    class Box(val minX: Float, val minY: Float, val width: Float, val height: Float)

    companion object {
        fun load(stream: InputStream): SvgDocument = SvgDocument(SVG.getFromInputStream(stream))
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

    fun parse(scanner: Scanner): List<Any> = listOf(scanner.input)

    class Scanner(val input: String) {
        // Does nothing here, while AndroidSVG's scanner moves past any whitespace.
        fun skipWhitespace() {}
    }
}
