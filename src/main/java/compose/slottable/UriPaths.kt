package compose.slottable

import android.content.ContentResolver
import app.ui.viewer.ImageUri

/** The non-empty segments of the URI's path, in order. */
val ImageUri.pathSegments: List<String>
    get() = path?.split('/')?.filter { it.isNotEmpty() } ?: emptyList()

/** The path of a file URI (no scheme, or "file"), else null. */
val ImageUri.filePath: String?
    get() = if (scheme == null || scheme == ContentResolver.SCHEME_FILE) path else null
