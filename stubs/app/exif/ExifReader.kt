// Stands in for the image loader's EXIF access (renamed), over androidx.exifinterface's ExifInterface.
package app.exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    fun readIntAttribute(defaultValue: Int, tag: String): Int = exif.getAttributeInt(tag, defaultValue)
}
