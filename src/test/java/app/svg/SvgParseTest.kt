/*
 * Parses a small SVG with a 24 by 12 view box and checks the box. It then decodes the same text
 * through SvgImageDecoder at original size with FIT. The bitmap must be the box scaled by the
 * display density.
 */
package app.svg

import app.svg.ref.defaultSvgParser
import app.sizing.Scale
import app.sizing.Size
import imagedecode.DecodeOutcome
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import splash.LazyViews
import svg.SvgImageDecoder
import svgmodel.SvgDocument

/** The SVG parser (coil-svg's, over AndroidSVG) and the decode that sizes the image by the view box. */
@RunWith(RobolectricTestRunner::class)
class SvgParseTest {
    private val text = """<svg xmlns="http://www.w3.org/2000/svg" viewBox="0 0 24 12"><rect width="24" height="12"/></svg>"""

    @Test
    fun viewBoxGivesTheDecodedImageSize() {
        val svg = defaultSvgParser.parse(text.byteInputStream()).svg as SvgDocument
        val box = svg.viewBoxRect()!!
        assertEquals(listOf(0f, 0f, 24f, 12f), listOf(box.left, box.top, box.right, box.bottom))

        val context = RuntimeEnvironment.getApplication()
        val options = c5.m_2(context, Size.ORIGINAL, Scale.FIT, O4.i_2.EMPTY)
        val decoded = LazyViews(SvgImageDecoder({ Buffer().writeUtf8(text) }, options), 1).invoke() as DecodeOutcome
        val density = context.resources.displayMetrics.density
        // With a density of 2, the 24 by 12 box would decode to 48 by 24 pixels; toInt drops any
        // fraction.
        assertEquals(listOf((24 * density).toInt(), (12 * density).toInt()), listOf(decoded.image.getWidth(), decoded.image.getHeight()))
    }
}
