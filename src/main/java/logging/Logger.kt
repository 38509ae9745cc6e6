/*
 * Sends debug and error messages to Android's log under one shared tag.
 */
package logging

import android.util.Log

/** Tagged logging: the tag set last is used by the calls that follow. */
object Logger {
    /**
     * There is one tag for the whole process, so a setTag from any caller retags every later
     * message.
     */
    private var tag: String = "Logger"

    @JvmStatic
    fun setTag(tag: String) {
        this.tag = tag
    }

    @JvmStatic
    fun log(message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun e(message: String) {
        Log.e(tag, message)
    }
}
