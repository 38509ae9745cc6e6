// Stands in for Coil's BitmapImage (renamed): a decoded bitmap as an image.
package imagecore

import android.graphics.Bitmap
import android.graphics.Canvas
import app.ui.viewer.Paintable

class BitmapDecodedImage(val bitmap: Bitmap) : Paintable {
    override fun draw(canvas: Canvas) = canvas.drawBitmap(bitmap, 0f, 0f, null)

    override fun getWidth(): Int = bitmap.width

    override fun getHeight(): Int = bitmap.height

    override fun getSize(): Long = bitmap.allocationByteCount.toLong()

    override fun isReady(): Boolean = true
}
