/*
 * Appends the count to the message, so (3, "files: ") logs "files: 3".
 */
package app.logging

import android.util.Log

/** Error-level log of a count with its label. */
object LogUtil {
    @JvmStatic
    fun e(count: Int, message: String, tag: String) {
        Log.e(tag, message + count)
    }
}
