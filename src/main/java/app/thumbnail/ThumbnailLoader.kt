/*
 * Request only holds the Context passed to its constructor.
 */
package app.thumbnail

import android.content.Context

/** Page thumbnails; a [Request] carries the context its thumbnail view is inflated with. */
class ThumbnailLoader {
    class Request(val context: Context)
}
