// Stands in for a renamed character reader over a byte stream in a given encoding.
package streams

import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

class CharStream(stream: InputStream, charset: Charset) : InputStreamReader(stream, charset)
