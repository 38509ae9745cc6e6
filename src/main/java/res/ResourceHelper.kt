package res

import android.content.Context

/** Reads configuration resources as the strings the premium-helper configuration map holds. */
object ResourceHelper {

    /** An integer resource, as text. */
    @JvmStatic
    fun layoutValue(context: Context, id: Int): String = context.resources.getInteger(id).toString()

    /** A bool resource, as text ("true"/"false"). */
    @JvmStatic
    fun boolValue(context: Context, id: Int): String = context.resources.getBoolean(id).toString()
}
