// Stands in for the image loader's InputStream over a buffered source (renamed), over the served okio.
package app.io

import java.io.InputStream
import okio.BufferedSource

object BufferedByteSource {
    class InputStreamAdapter(source: BufferedSource) : InputStream() {
        private val delegate = source.inputStream()

        override fun read(): Int = delegate.read()

        override fun read(b: ByteArray, off: Int, len: Int): Int = delegate.read(b, off, len)

        override fun available(): Int = delegate.available()

        override fun close() = delegate.close()
    }
}
