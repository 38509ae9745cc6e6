// Stand-ins for coil-svg's SvgDecoder, SvgImage, view box and css option key under renamed names, as splash.LazyViews calls them; the image is drawn by AndroidSVG.
package svg

import android.content.Context
import android.graphics.Canvas
import app.ui.viewer.Paintable
import com.caverock.androidsvg.RenderOptions
import svgmodel.SvgDocument
import svgmodel.SvgRenderOptions

class SvgImageDecoder(
    val imageSource: app.decode.BitmapDecoder.ImageSource,
    val options: c5.m_2,
    val useViewBoxSize: Boolean = true,
    val rasterize: Boolean = true
) {
    fun density(context: Context): Float = context.resources.displayMetrics.density
}

object SvgOptionKeys {
    @JvmField val css = O4.i_2.b_2<String?>(null)
}

class ViewBoxBounds(val left: Float, val top: Float, val right: Float, val bottom: Float)

/** An SVG drawn at a fixed size by AndroidSVG, with the css of its render options. */
class SvgPicture(val svg: SvgDocument, val renderOptions: SvgRenderOptions?, private val w: Int, private val h: Int) : Paintable {
    override fun draw(canvas: Canvas) = svg.svg.renderToCanvas(canvas, RenderOptions().viewPort(0f, 0f, w.toFloat(), h.toFloat())
        .apply { renderOptions?.cssRules?.let { css(it.joinToString("\n")) } })

    override fun getWidth(): Int = w

    override fun getHeight(): Int = h

    override fun getSize(): Long = 4L * w * h

    override fun isReady(): Boolean = true
}
