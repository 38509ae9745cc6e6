/*
 * Runs one of three deferred jobs chosen by type when invoked, casting source to the object that
 * job needs. Type 0 looks up the splash title view, type 1 decodes an SVG for the decoder held in
 * source, and any other value inflates the camera layout and builds its binding. Being a () ->
 * Any?, it can back a lazy property, as SplashController does, so the job runs on first access.
 * The SVG job measures the document, fits it to the requested size, and returns either the vector
 * picture or a bitmap drawn from it. The binding job checks each required child view in turn and
 * reports the first one that is absent.
 */
package splash

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings

import camerabinding.ActivityCameraBinding

import com.welmelor.viewer.ui.CameraActivity
import com.google.android.material.tabs.TabLayout
import com.nex3z.notificationbadge.NotificationBadge
import com.telriro.premiumhelper.R
import com.telriro.premiumhelper.ui.splash.PHSplashActivity

import imagecore.BitmapDecodedImage
import app.ui.viewer.Paintable as DecodedImage
import app.ui.viewer.ParameterResolver
import imagedecode.DecodeOutcome
import app.decode.DecodeSizing
import imagerequest.RequestExtraKeys
import app.sizing.Size as ImageSize
import app.sizing.Scale as ScaleMode

import svg.SvgImageDecoder
import svg.SvgOptionKeys
import svg.SvgPicture
import svg.ViewBoxBounds

import svgmodel.StyleSheetParser
import svgmodel.SvgDocument
import svgmodel.SvgLengths
import svgmodel.SvgRenderOptions

import svgparse.ParsedSvg

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** Deferred work selected by [type]: the splash title view, an SVG decode, or the camera screen binding. */
class LazyViews(val source: Any, val type: Int) : () -> Any? {
    /**
     * A source that is not the type the chosen branch expects fails with ClassCastException before
     * any work is done.
     */
    override fun invoke(): Any? = when (type) {
        // Returns null rather than throwing when the layout has no such view.
        0 -> (source as PHSplashActivity).findViewById<TextView>(R.id.txtAppNameSplash)
        1 -> {
            val decoder = source as SvgImageDecoder
            // The stream is fully parsed inside use, so the image source is closed before any
            // sizing work; a parse failure also closes it and propagates.
            val parsed = decoder.imageSource.source().use { stream -> ParsedSvg(SvgDocument.load(stream.inputStream())) }
            val viewBoxRect = (parsed.svg as SvgDocument).viewBoxRect()
            // Bounds stay null when the document declares no view box, and further down that case
            // makes the code install one.
            val bounds = if (viewBoxRect != null) {
                ViewBoxBounds(viewBoxRect.left, viewBoxRect.top, viewBoxRect.right, viewBoxRect.bottom)
            } else {
                null
            }
            val svg = parsed.svg as SvgDocument
            var width: Float
            var height: Float
            // The view box size is used only when it is both requested and present; otherwise the
            // document's own size is read, which needs a root element. Example: a view box of
            // 0,0,24,24 gives a width and height of 24.
            if (decoder.useViewBoxSize && bounds != null) {
                width = bounds.right - bounds.left
                height = bounds.bottom - bounds.top
            } else {
                if (svg.root == null) {
                    throw IllegalArgumentException("SVG document is empty")
                }
                width = svg.documentSize().width
                if (svg.root == null) {
                    throw IllegalArgumentException("SVG document is empty")
                }
                height = svg.documentSize().height
            }
            val options = decoder.options
            // For the original size, intrinsic units are scaled by the display density, so a
            // document 24 wide at density 3 becomes 72 pixels; zero or negative dimensions are
            // left unchanged.
            if (options.size == ImageSize.ORIGINAL) {
                val density = decoder.density(options.context).toFloat()
                if (width > 0f) {
                    width *= density
                }
                if (height > 0f) {
                    height *= density
                }
            }
            // A dimension that is still not positive counts as 512 pixels for the target
            // calculation.
            val srcWidth = if (width > 0f) width.roundToInt() else 512
            val srcHeight = if (height > 0f) height.roundToInt() else 512
            val maxSize = ParameterResolver.resolveMain(options, RequestExtraKeys.maxBitmapSize)
            val targetSize = options.size
            val scale = options.scale
            // Width in the upper 32 bits, height in the lower 32 bits.
            val dstSize = DecodeSizing.targetSize(srcWidth, srcHeight, targetSize, scale, maxSize)
            // Shifting keeps the high half of the packed long, and masking keeps the low half.
            var dstWidth = (dstSize shr 32).toInt()
            var dstHeight = (dstSize and 0xffffffffL).toInt()
            // With both dimensions known, one multiplier scales both sides so the aspect ratio
            // holds. For example, a 100 by 50 source with a 200 by 200 target gives multipliers 2
            // and 4, so FIT yields 200 by 100 and FILL yields 400 by 200. toInt truncates any
            // fraction.
            if (width > 0f && height > 0f) {
                val widthMultiplier = dstWidth / width
                val heightMultiplier = dstHeight / height
                val multiplier = when (scale) {
                    ScaleMode.FILL -> max(widthMultiplier, heightMultiplier)
                    ScaleMode.FIT -> min(widthMultiplier, heightMultiplier)
                }
                dstWidth = (multiplier * width).toInt()
                dstHeight = (multiplier * height).toInt()
                // Without a view box, the document gets one covering its width and height, so it
                // can still scale once the root size becomes relative below.
                if (bounds == null) {
                    val viewBoxWidth = width - 0f
                    val viewBoxHeight = height - 0f
                    val root = svg.root ?: throw IllegalArgumentException("SVG document is empty")
                    root.viewBox = SvgDocument.Box(0f, 0f, viewBoxWidth, viewBoxHeight)
                }
            }
            // Setting the root width and height to 100% means the document's declared size no
            // longer fixes the output, leaving the size to the dimensions passed to SvgPicture.
            val root = svg.root ?: throw IllegalArgumentException("SVG document is empty")
            root.width = SvgLengths.parse("100%")
            val sameRoot = svg.root ?: throw IllegalArgumentException("SVG document is empty")
            sameRoot.height = SvgLengths.parse("100%")
            // CSS from the request options is parsed into a new set of render options, which
            // replaces any set the parsed document already had; with no CSS, the existing value is
            // kept.
            val css = ParameterResolver.resolveMain(options, SvgOptionKeys.css)
            if (css != null) {
                val renderOptions = SvgRenderOptions()
                val parser = StyleSheetParser(StyleSheetParser.MediaType.screen, StyleSheetParser.Origin.RenderOptions)
                val scanner = StyleSheetParser.Scanner(css)
                scanner.skipWhitespace()
                renderOptions.cssRules = parser.parse(scanner)
                parsed.renderOptions = renderOptions
            }
            // The nullable cast lets the picture render without extra options when none were set.
            val picture = SvgPicture(svg, parsed.renderOptions as SvgRenderOptions?, dstWidth, dstHeight)
            var image: DecodedImage = picture
            val rasterize = decoder.rasterize
            // When rasterizing, the picture is drawn once into an ARGB_8888 bitmap of the target
            // size, and the bitmap becomes the result; Bitmap.createBitmap needs both dimensions
            // to be positive.
            if (rasterize) {
                val bitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888)
                picture.draw(Canvas(bitmap))
                image = BitmapDecodedImage(bitmap)
            }
            // Returns the image together with whether it was rasterized.
            DecodeOutcome(image, rasterize)
        }
        else -> {
            // The layout is inflated without a parent and is not attached, so the caller decides
            // where the root view goes.
            val view = (source as CameraActivity).layoutInflater.inflate(R.layout.activity_camera, null, false)
            // Holds the id being looked up; each step updates it before its lookup, so on failure
            // it names the first missing view.
            var missingId = 2131361945
            // Each lookup returns null from this block as soon as one view is absent; some views
            // are only checked for presence and are not passed to the binding.
            val binding = run bind@{
                val badge = ViewBindings.findChildViewById<NotificationBadge>(view, 2131361945) ?: return@bind null
                missingId = 2131362056
                ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362056) ?: return@bind null
                missingId = 2131362135
                ViewBindings.findChildViewById<ImageView>(view, 2131362135) ?: return@bind null
                missingId = 2131362137
                val constraintLayout1 = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362137) ?: return@bind null
                missingId = 2131362140
                val imageView1 = ViewBindings.findChildViewById<ImageView>(view, 2131362140) ?: return@bind null
                missingId = 2131362141
                val constraintLayout2 = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362141) ?: return@bind null
                missingId = 2131362142
                val textView1 = ViewBindings.findChildViewById<TextView>(view, 2131362142) ?: return@bind null
                missingId = 2131362188
                val constraintLayout3 = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362188) ?: return@bind null
                missingId = 2131362222
                val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, 2131362222) ?: return@bind null
                missingId = 2131362238
                val imageView2 = ViewBindings.findChildViewById<ImageView>(view, 2131362238) ?: return@bind null
                missingId = 2131362282
                ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362282) ?: return@bind null
                missingId = 2131362283
                val imageView3 = ViewBindings.findChildViewById<ImageView>(view, 2131362283) ?: return@bind null
                missingId = 2131362748
                val imageView4 = ViewBindings.findChildViewById<ImageView>(view, 2131362748) ?: return@bind null
                missingId = 2131362749
                val constraintLayout4 = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362749) ?: return@bind null
                missingId = 2131362750
                val textView2 = ViewBindings.findChildViewById<TextView>(view, 2131362750) ?: return@bind null
                missingId = 2131362811
                val imageView5 = ViewBindings.findChildViewById<ImageView>(view, 2131362811) ?: return@bind null
                missingId = 2131362812
                val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, 2131362812) ?: return@bind null
                missingId = 2131362832
                val imageView6 = ViewBindings.findChildViewById<ImageView>(view, 2131362832) ?: return@bind null
                missingId = 2131362840
                val textView3 = ViewBindings.findChildViewById<TextView>(view, 2131362840) ?: return@bind null
                missingId = 2131362850
                ViewBindings.findChildViewById<TextView>(view, 2131362850) ?: return@bind null
                missingId = 2131362950
                val previewView = ViewBindings.findChildViewById<PreviewView>(view, 2131362950) ?: return@bind null
                // The root view is cast to ConstraintLayout, so a layout whose root is another
                // type fails here with ClassCastException.
                ActivityCameraBinding(
                    view as ConstraintLayout, badge, constraintLayout1, imageView1,
                    constraintLayout2, textView1, constraintLayout3, frameLayout, imageView2,
                    imageView3, imageView4, constraintLayout4, textView2, imageView5,
                    tabLayout, imageView6, textView3, previewView
                )
            }
            // getResourceName turns the recorded id into its resource name for the message.
            binding ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
    }
}
