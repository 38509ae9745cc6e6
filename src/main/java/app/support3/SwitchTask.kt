/*
 * Runs one of several unrelated actions chosen by an integer kind. Each action treats target as
 * the type it needs, so a mismatched pair fails with ClassCastException at the cast. Kinds 0
 * through 8 each have a branch, and any other value builds a HostController.Binding. The largest
 * branch decodes an image. A bounds-only pass and an EXIF read peek at the buffered source, and
 * their results set the sample size, density scaling and bitmap config. A full decode then
 * consumes the source, and any flip or rotation is applied by redrawing into a new bitmap.
 * Branches that only act return Unit.
 */
package app.support3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.text.modifiers.b_2

import app.coroutines.CoroutineLaunch
import app.decode.BitmapDecoder
import app.decode.BitmapUtils
import app.decode.DecodeResult
import app.decode.DecodeSizing
import app.decode.ExifOrientation
import app.decode.ExifStream
import app.dialog.ActionDialog
import app.exif.ExifReader
import app.files.canUseAiPdfSummary
import app.files.isNetworkAvailable
import app.files.showToast
import app.host.HostController
import app.image.Images
import app.image.RequestExtras
import app.io.BufferedByteSource
import okio.buffer
import app.layout.DrawInvalidation
import app.layout.LocalValues
import app.layout.NodeTree
import kotlin.math.roundToInt
import app.provider.ProviderLocals
import app.provider.ProviderNode
import app.provider.ValueProvider
import app.request.ImageKeys
import app.request.SizeKeys
import kotlinx.coroutines.Dispatchers
import app.serial.SerialTypeDescriptor
import app.serial.TypeUtils
import app.sizing.Precision
import app.sizing.Scale
import app.summary.PdfTextRequestCoroutine
import app.thumbnail.ThumbnailLoader

import com.welmelor.viewer.R
import com.welmelor.viewer.ui.AiPdfSummary
import com.welmelor.viewer.ui.PermissionActivity

import androidx.lifecycle.lifecycleScope

/**
 * Holds target and kind until invoke is called; no work happens at construction.
 */
class SwitchTask(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Returns a List view backed by the array rather than a copy, so later writes to the
            // array show through it.
            0 -> (target as Array<Any?>).asList()
            1 -> {
                val serializers = target as SerialTypeDescriptor
                val generated = serializers.typedSerializer
                val descriptorArr = generated?.typeParametersSerializers()
                // The list is null when there is no typed serializer or it reports no
                // type-parameter serializers. Otherwise it is an ArrayList sized to that array and
                // filled in order with each serializer's descriptor. Either value goes to
                // TypeUtils.compact.
                val descriptors = if (generated == null || descriptorArr == null) null else ArrayList<Any?>(
                    descriptorArr.size)
                if (descriptors != null && descriptorArr != null) {
                    var i = 0
                    while (i < descriptorArr.size) {
                        val descriptor = descriptorArr[i].descriptor
                        descriptors.add(descriptor)
                        i++
                    }
                }
                TypeUtils.compact(descriptors)
            }
            2 -> {
                val options = BitmapFactory.Options()
                val decoder = target as BitmapDecoder
                // The source is wrapped so a read failure can be rethrown from
                // decodeSource.exception after each pass over the stream, instead of being lost
                // inside BitmapFactory.
                val decodeSource = BitmapDecoder.CatchingSource(decoder.imageSource.source())
                val bufferedSource = decodeSource.buffer()
                // The bounds-only pass fills outWidth, outHeight, outMimeType and outConfig
                // without allocating pixels. It reads from a peek, so the buffered bytes stay
                // unconsumed for the full decode.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(BufferedByteSource.InputStreamAdapter(bufferedSource.peek()), null, options)
                decodeSource.exception?.let { throw it }
                options.inJustDecodeBounds = false
                // EXIF is read only for MIME types the decoder's policy accepts, again through a
                // peek. Orientation values 2, 4, 5 and 7 mark a mirror, 3 and 4 give 180 degrees,
                // 6 and 7 give 90, 5 and 8 give 270, and anything else gives 0. So 4 means a flip
                // plus 180.
                val scale = if (decoder.exifPolicy.supports(options.outMimeType)) {
                    val stream = BufferedByteSource.InputStreamAdapter(bufferedSource.peek())
                    val exif = ExifReader(ExifStream(stream))
                    val orientation = exif.readIntAttribute(1, "Orientation")
                    val flipX =
                        orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotation = when (exif.readIntAttribute(1, "Orientation")) {
                        3, 4 -> 180
                        6, 7 -> 90
                        5, 8 -> 270
                        else -> 0
                    }
                    ExifOrientation(flipX, rotation)
                } else {
                    ExifOrientation.NONE
                }
                decodeSource.exception?.let { throw it }
                options.inMutable = false
                // Color space and premultiplied alpha come from the request extras. The color
                // space is set only when present, so the platform default is kept otherwise.
                if (RequestExtras.read(decoder.options, ImageKeys.colorSpace) != null) {
                    options.inPreferredColorSpace =
                        RequestExtras.read(decoder.options, ImageKeys.colorSpace)
                }
                options.inPremultiplied =
                    RequestExtras.read(decoder.options, ImageKeys.premultipliedAlpha)
                val configKey = ImageKeys.bitmapConfig
                var config = RequestExtras.read(decoder.options, configKey)
                // A flip or rotation draws the decoded bitmap through a software Canvas into a new
                // bitmap of the same config, which a HARDWARE bitmap cannot be. So a missing or
                // HARDWARE config becomes ARGB_8888.
                if ((scale.isFlipped || scale.rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 halves memory and is used only when the request allows it, the chosen
                // config is ARGB_8888 and the image is JPEG, a format without alpha.
                options.inPreferredConfig =  if (RequestExtras.read(decoder.options, ImageKeys.allowRgb565) && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    Bitmap.Config.RGB_565
                } else {
                    config
                }

                // A source that the bounds pass reported as RGBA_F16 keeps that wide-range config
                // unless a HARDWARE bitmap was requested.
                if (options.outConfig == Bitmap.Config.RGBA_F16 && options.inPreferredConfig != Bitmap.Config.HARDWARE) {
                    options.inPreferredConfig = Bitmap.Config.RGBA_F16
                }
                val outWidth = options.outWidth
                // With unknown or invalid bounds there is nothing to size against, so the image
                // decodes at full size with no density scaling.
                if (outWidth <= 0 || options.outHeight <= 0) {
                    options.inSampleSize = 1
                    options.inScaled = false
                } else {
                    val imgWidth = options.outWidth
                    val imgHeight = options.outHeight
                    val imageWidth: Int
                    val imageHeight: Int
                    // For a 90 or 270 degree rotation the dimensions are swapped, so sizing
                    // compares the target with the image as it will be shown.
                    if (scale.rotationDegrees == 90 || scale.rotationDegrees == 270) {
                        imageWidth = imgHeight
                        imageHeight = imgWidth
                    } else {
                        imageWidth = imgWidth
                        imageHeight = imgHeight
                    }
                    val dstSize = SizeKeys.maxSize
                    val dstWidth = RequestExtras.read(decoder.options, dstSize)
                    val targetSize = decoder.options.size
                        val scaleSize = decoder.options.scale
                    val targetSizeVal: Long =
                        DecodeSizing.targetSize(imageWidth, imageHeight, targetSize, scaleSize,  dstWidth)
                    // targetSize packs the width into the high 32 bits and the height into the low
                    // 32 bits of one Long.
                    val width = (targetSizeVal shr 32).toInt()
                    val height = (targetSizeVal and 4294967295L).toInt()
                    // Each ratio is rounded down to a power of two, the steps inSampleSize
                    // honours. A ratio of 0, from an image smaller than the target, gives 0 and is
                    // raised to 1 below. Example: a 4000x3000 image sized to 1000x1000 gives 4 and
                    // 2, so FILL picks 2 and FIT picks 4.
                    val wSampleSize = java.lang.Integer.highestOneBit(imageWidth / width)
                    val hSampleSize = java.lang.Integer.highestOneBit(imageHeight / height)
                    val scaleScale = decoder.options.scale
                    var bestSize = when (scaleScale) {
                        Scale.FILL -> Math.min(wSampleSize, hSampleSize)
                        Scale.FIT -> Math.max(wSampleSize, hSampleSize)
                    }
                    if (bestSize < 1) {
                        bestSize = 1
                    }
                    options.inSampleSize = bestSize
                    val sampleSizeDouble = bestSize.toDouble()
                    val sampledWidth = imageWidth.toDouble() / sampleSizeDouble
                    val sampledHeight = imageHeight.toDouble() / sampleSizeDouble
                    // This is the remaining scale after subsampling. FILL uses the larger ratio and
                    // FIT the smaller one, the opposite of the sample-size choice.
                    var scaleMultiplier = when (decoder.options.scale) {
                        Scale.FILL -> Math.max(
                            width.toDouble() / sampledWidth,
                            height.toDouble() / sampledHeight
                        )
                        Scale.FIT -> Math.min(
                            width.toDouble() / sampledWidth,
                            height.toDouble() / sampledHeight
                        )
                    }
                    // Continuing the example, FILL at sample 2 leaves 2000x1500 and a multiplier
                    // of max(0.5, 0.667) = 0.667. FIT at sample 4 leaves 1000x750 and min(1.0,
                    // 1.333) = 1.0, so no further scaling is needed. INEXACT caps any multiplier
                    // above 1, so the image is never upscaled.
                    if (decoder.options.precision == Precision.INEXACT && scaleMultiplier > 1.0) {
                        scaleMultiplier = 1.0
                    }
                    val areEqual = scaleMultiplier == 1.0
                    options.inScaled = !areEqual
                    // BitmapFactory scales by inTargetDensity divided by inDensity. Pinning one
                    // side at Int.MAX_VALUE keeps the other as large as possible, so the ratio
                    // stays close to the multiplier. For example, 0.5 gives inDensity
                    // Int.MAX_VALUE and inTargetDensity about 1073741824.
                    if (!areEqual) {
                        if (scaleMultiplier > 1.0) {
                            options.inDensity = (Integer.MAX_VALUE / scaleMultiplier).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scaleMultiplier).roundToInt()
                        }
                    }
                }

                // The full decode reads the buffered source from its start, since the earlier
                // passes only peeked. use closes the source afterwards, even when decoding throws.
                val rawBitmap =  bufferedSource.use {
                    BitmapFactory.decodeStream(
                        BufferedByteSource.InputStreamAdapter(it),
                        null,
                        options
                    )
                }
                decodeSource.exception?.let { throw it }

                // A null result from BitmapFactory becomes an IllegalStateException carrying this
                // message.
                val decodedBitmap = rawBitmap ?: error("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")

                val context = decoder.options.context
                // Marking the bitmap with the display density makes the BitmapDrawable built from
                // these resources report its pixel size as its intrinsic size, without any further
                // density rescale.
                decodedBitmap.setDensity(context.resources.displayMetrics.densityDpi)



                var outImage = decodedBitmap
                // The flip is applied first and then the rotation, both about the bitmap centre.
                // mapRect finds where the result lands, and the translate moves its top-left to
                // the origin. Example: a 400x300 bitmap rotated 90 degrees maps to left 50, top
                // -50, so it is shifted by -50 and +50 into a 300x400 output.
                if (scale.isFlipped || scale.rotationDegrees > 0) {
                    val matrix = Matrix()
                    val centerX = decodedBitmap.width / 2.0f
                    val centerY = decodedBitmap.height / 2.0f
                    if (scale.isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (scale.rotationDegrees > 0) {
                        matrix.postRotate(scale.rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(
                        0.0f, 0.0f, decodedBitmap.width.toFloat(),
                        decodedBitmap.height.toFloat()
                    )
                    matrix.mapRect(rect)
                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }
                    // A quarter turn gets the swapped size, and the output keeps the decoded
                    // config, falling back to ARGB_8888 when that config is null.
                    val outBitmap =
                        if (scale.rotationDegrees == 90 || scale.rotationDegrees == 270) {
                            Bitmap.createBitmap(
                                decodedBitmap.height, decodedBitmap.width,
                                decodedBitmap.config ?: Bitmap.Config.ARGB_8888
                            )
                        } else {
                            Bitmap.createBitmap(
                                decodedBitmap.width, decodedBitmap.height,
                                decodedBitmap.config ?: Bitmap.Config.ARGB_8888
                            )
                        }
                    Canvas(outBitmap).drawBitmap(decodedBitmap, matrix, BitmapUtils.paint)
                    // The decoded bitmap is recycled once it has been drawn, because only
                    // outBitmap is passed on.
                    decodedBitmap.recycle()
                    outImage = outBitmap
                }
                val outResources = context.resources

                val outDrawable = Images.fromDrawable(BitmapDrawable(outResources, outImage))

                // isSampled is true when the pixels were subsampled or density-scaled, that is,
                // when they are not at the source resolution.
                DecodeResult(
                    outDrawable,
                    isSampled = options.inSampleSize > 1 || options.inScaled
                )
            }
            3 -> {
                val it = target as ThumbnailLoader.Request
                // The thumbnail layout is inflated with no parent, so the root's XML layout params
                // are not applied and the caller must attach the view.
                View.inflate(it.context, R.layout.viewmoder_thumbnail, null) as ViewGroup
            }

            4 -> {
                val session = target as ProviderNode
                val key = ProviderLocals.local
                // Looks up the provider for ProviderLocals.local on the node and stores both the
                // provider and its current value. A null provider leaves value null too.
                val provider = LocalValues.read(session, key) as ValueProvider?
                session.provider = provider
                session.value = provider?.current()
                Unit
            }

            5 -> (target  as ActionDialog).dismiss()

            6 -> {
                // After candidate.E is set to null, the layout node is asked for a remeasure and a
                // relayout and drawing is invalidated, so all three phases run again. The branch
                // returns true.
                val candidate = target as b_2
                candidate.E = null
                NodeTree.requireLayoutNode(candidate).requestRemeasure()
                NodeTree.requireLayoutNode(candidate).requestRelayout()
                DrawInvalidation.invalidate(candidate)
                true
            }
            7 -> {
                val it = target as AiPdfSummary
                // Nothing happens unless canUseAiPdfSummary passes and the input text is non-null.
                // An empty question calls setLoadingState(true) and shows the enter-question
                // prompt. A non-empty question is checked again and shows the no-internet toast
                // when offline. Otherwise it is sent on the IO dispatcher within the activity's
                // lifecycleScope, which cancels the request when that lifecycle is destroyed.
                if (canUseAiPdfSummary(it)) {
                    val button = it.binding.inputField
                    val text = button.text
                    if (text != null) {
                        if (text.toString().length > 0) {
                            it.setLoadingState(false)
                            it.exitConfirmEnabled = true
                            val query = text.toString()
                            if (!canUseAiPdfSummary(it)) {
                                it.setLoadingState(true)
                                it.exitConfirmEnabled = false
                            } else if (!isNetworkAvailable(it)) {
                                val str = it.resources.getString(R.string.message_no_internet)
                                showToast(it,str)
                                it.setLoadingState(true)
                                it.exitConfirmEnabled = false
                            } else {
                                // The query is captured as a String before launching, so later
                                // edits to the input field do not change what is sent.
                                val scope = it.lifecycleScope
                                CoroutineLaunch.launch(
                                    scope,
                                    Dispatchers.IO,
                                    null,
                                    { PdfTextRequestCoroutine(
                                        it,
                                        query
                                    ).send() },
                                    2
                                )
                            }
                        } else {
                            it.setLoadingState(true)
                            val str = it.resources.getString(R.string.prompt_enter_question)
                            showToast(it, str)
                        }
                    }
                }
                Unit
            }
            // Kind 8 runs the activity's permission check. Every kind not matched above, negatives
            // included, wraps target in a HostController.Binding.
            8  ->
                (target as PermissionActivity).checkPermissions()

            else -> HostController.Binding(target as HostController)
        }
    }
}
