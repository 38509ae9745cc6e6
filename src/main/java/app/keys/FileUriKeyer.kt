/*
 * Builds a cache key for a local file URI from the URI's string form and the f field of what
 * options.httpClient.load returns for the file path; every other URI gets null.
 */
package app.keys

import android.content.ContentResolver
import app.ui.viewer.ImageUri
import app.ui.viewer.get
import c5.KeyerContext
import c5.KeyerOptions
import cf.B_2
import compose.slottable.filePath
import compose.slottable.pathSegments

/**
 * Keys local files by their URI plus the file's metadata; files under "android_asset" get no key.
 **/
class FileUriKeyer : Keyer<ImageUri> {
    /**
     * The android_asset exclusion is checked only when the scheme is explicitly file, and the
     * ENABLE_FILE_KEYER option must also be set.
     */
    override fun key(data: ImageUri, options: KeyerContext): String? =
        if ((data.scheme == null || data.scheme == ContentResolver.SCHEME_FILE) &&
            data.path != null &&
            !(data.scheme == ContentResolver.SCHEME_FILE && data.pathSegments.firstOrNull() == "android_asset") &&
            options[KeyerOptions.ENABLE_FILE_KEYER]
        ) {
            // A null filePath also yields null.
            data.filePath
                ?.let { filePath ->
                    val path = B_2.a_2.a(filePath)
                    val httpCache = options.httpClient.load(path)

                    // For example, a URI string U with an f value V gives the key "U-V".
                    val key = "$data-${httpCache.f}"
                    key
                }
        } else {
            null
        }
}
