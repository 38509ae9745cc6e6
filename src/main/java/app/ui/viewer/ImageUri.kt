/*
 * Parses the text once and keeps its scheme and path.
 */
package app.ui.viewer

import android.net.Uri

/** The URI of an image's data, as its text gives it: scheme and path (both null when absent). */
class ImageUri(private val text: String) {
    val scheme: String?
    val path: String?

    init {
        val uri = Uri.parse(text)
        scheme = uri.scheme
        path = uri.path
    }

    /**
     * Returns the text exactly as given, not a re-encoded URI.
     */
    override fun toString(): String = text
}
