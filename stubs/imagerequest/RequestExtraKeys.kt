// Stands in for Coil's image-request extra keys (renamed): the largest bitmap a decode may make.
package imagerequest

import app.sizing.Dimension
import app.sizing.Size

object RequestExtraKeys {
    @JvmField val maxBitmapSize = O4.i_2.b_2(Size(Dimension.Pixels(4096), Dimension.Pixels(4096)))
}
