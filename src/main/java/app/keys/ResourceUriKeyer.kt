/*
 * Keys android.resource URIs by their string form plus the current night-mode bits, so light and
 * dark configurations get separate keys.
 */
package app.keys

import android.content.ContentResolver
import android.content.res.Configuration
import app.ui.viewer.ImageUri
import c5.KeyerContext

class ResourceUriKeyer : Keyer<ImageUri> {
    override fun key(data: ImageUri, options: KeyerContext): String? {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Masking keeps only the night bits, so a URI U in night mode yields "U:32".
            val nightMode =
                options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            "$data:$nightMode"
        } else {
            null
        }
    }
}
