// Stands in for the image loader's request extras keys for bitmaps (renamed), as O4.i_2.b_2 keys with their defaults.
package app.request

import O4.i_2
import android.graphics.Bitmap
import android.graphics.ColorSpace
import app.sizing.Dimension
import app.sizing.Size

object ImageKeys {
    @JvmField
    val colorSpace = i_2.b_2<ColorSpace?>(null)

    @JvmField
    val premultipliedAlpha = i_2.b_2(true)

    @JvmField
    val bitmapConfig = i_2.b_2<Bitmap.Config?>(Bitmap.Config.ARGB_8888)

    @JvmField
    val allowRgb565 = i_2.b_2(false)
}

object SizeKeys {
    @JvmField
    val maxSize = i_2.b_2(Size(Dimension.Pixels(4096), Dimension.Pixels(4096)))
}
