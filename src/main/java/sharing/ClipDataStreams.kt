/*
 * Copies a list of stream URIs into the intent's ClipData and adds read permission to those URIs.
 */
package sharing

import android.content.ClipData
import android.content.Intent
import android.net.Uri

/** Puts an intent's stream URIs into its ClipData and grants read access to them, as ShareCompat does. */
object ClipDataStreams {
    @JvmStatic
    fun moveStreamsToClipData(intent: Intent, streams: ArrayList<Uri>) {
        val clipData = ClipData(null, arrayOf(intent.type ?: "*/*"), ClipData.Item(streams[0]))
        // For example, 3 URIs: the first comes from the constructor above, and this loop adds the
        // second and third.
        for (i in 1 until streams.size) {
            clipData.addItem(ClipData.Item(streams[i]))
        }
        intent.clipData = clipData
        // The read grant covers the URIs in the ClipData, so the receiver can open every stream.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
