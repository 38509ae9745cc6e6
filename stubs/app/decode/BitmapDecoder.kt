// Stands in for the image loader's bitmap decoder and its decode helpers (renamed): the source it reads, the request options (c5.m_2), the EXIF policy; a source that keeps its read failure; the result and sizing.
package app.decode

import android.graphics.Paint
import android.graphics.drawable.Drawable
import app.sizing.Dimension
import app.sizing.Scale
import app.sizing.Size
import java.io.InputStream
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source

class BitmapDecoder(val imageSource: ImageSource, val options: c5.m_2, val exifPolicy: ExifPolicy) {
    fun interface ImageSource {
        fun source(): BufferedSource
    }

    fun interface ExifPolicy {
        fun supports(mimeType: String?): Boolean
    }

    /** Keeps the failure of a read, which BitmapFactory would swallow, and rethrows it. */
    class CatchingSource(delegate: Source) : ForwardingSource(delegate) {
        var exception: Exception? = null

        override fun read(sink: Buffer, byteCount: Long): Long {
            try {
                return super.read(sink, byteCount)
            } catch (e: Exception) {
                exception = e
                throw e
            }
        }
    }
}

class DecodeResult(val image: Drawable, val isSampled: Boolean)

data class ExifOrientation(val isFlipped: Boolean, val rotationDegrees: Int) {
    companion object {
        @JvmField
        val NONE = ExifOrientation(false, 0)
    }
}

/** Reports a large available() so that the EXIF reader reads on through a peeked source. */
class ExifStream(private val delegate: InputStream) : InputStream() {
    override fun read(): Int = delegate.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = delegate.read(b, off, len)

    override fun available(): Int = 1 shl 30

    override fun close() = delegate.close()
}

object BitmapUtils {
    @JvmField
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}

object DecodeSizing {
    /**
     * The size to decode to, packed as width in the high and height in the low 32 bits: the target's
     * pixel sides (the source's where the target keeps the original), shrunk to fit maxSize.
     */
    @JvmStatic
    fun targetSize(srcWidth: Int, srcHeight: Int, target: Size, scale: Scale, maxSize: Size): Long {
        var width = (target.width as? Dimension.Pixels)?.px ?: srcWidth
        var height = (target.height as? Dimension.Pixels)?.px ?: srcHeight
        val maxWidth = (maxSize.width as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
        val maxHeight = (maxSize.height as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
        if (width > maxWidth || height > maxHeight) {
            val multiplier = minOf(maxWidth.toDouble() / width, maxHeight.toDouble() / height)
            width = maxOf(1, Math.round(width * multiplier).toInt())
            height = maxOf(1, Math.round(height * multiplier).toInt())
        }
        return (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
    }
}
