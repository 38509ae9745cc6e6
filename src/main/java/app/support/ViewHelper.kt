/*
 * attach returns the view it is given, unchanged and unwrapped.
 */
package app.support

import android.view.View

/** Include binding of a list screen's content area: the included root, checked only for presence. */
object ViewHelper {
    @JvmStatic
    fun attach(view: View): View = view
}
