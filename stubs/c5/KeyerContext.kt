// Stands in for the image loader's Options as its keyers read them (package c5): the context, the
// file system the file keyer asks for metadata (httpClient.load(path).f is the last-modified time)
// and the request's extras.
package c5

import android.content.Context

class KeyerContext(
    val context: Context,
    val extras: O4.i_2,
    val httpClient: FileSystem = FileSystem(),
) {
    /** Reads file metadata from the local disk. */
    class FileSystem {
        /**
         * A missing file gives 0 here, while Okio's metadata() throws instead.
         */
        fun load(path: cf.B_2): Metadata = Metadata(path.g().lastModified())
    }

    /** f: the last-modified time in milliseconds (0 for a missing file). */
    class Metadata(@JvmField val f: Long)
}
