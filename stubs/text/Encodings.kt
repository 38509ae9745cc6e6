// Stands in for a renamed charset constant holder: DEFAULT is UTF-8.
package text

import java.nio.charset.Charset

object Encodings {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
