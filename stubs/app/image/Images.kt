// Stands in for the image loader's image helpers (renamed): a drawable as its image, and a request extra read from the options (app.ui.viewer.ParameterResolver.resolveMain).
package app.image

import android.graphics.drawable.Drawable
import app.ui.viewer.ParameterResolver

object Images {
    @JvmStatic
    fun fromDrawable(drawable: Drawable): Drawable = drawable
}

object RequestExtras {
    @JvmStatic
    fun <T> read(options: c5.m_2, key: O4.i_2.b_2<T>): T = ParameterResolver.resolveMain(options, key)
}
