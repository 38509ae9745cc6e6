package app.dispatch2

import android.view.View
import androidx.viewbinding.ViewBindings

/** View-binding look-up in the (id, root) order its callers use. */
object ViewHelper {
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)
}
