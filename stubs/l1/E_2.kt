// Stand-in for Compose's saveable-state helpers (obfuscated name): saving a value through a saver.
package l1

import A0.w_2

object E_2 {
    /** The saver for values that are stored as they are. */
    @JvmField
    val r: (w_2, Any) -> Any? = { _, value -> value }

    /** The saved form of [value]: null stays null. */
    @JvmStatic
    fun a(value: Any?, saver: (w_2, Any) -> Any?, scope: w_2): Any? = if (value == null) null else saver(scope, value)
}
