package app.views

import android.view.View

/** View-binding look-up in the (id, root) order, untyped, as ImageAdapter calls it. */
object ViewLookup {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = rootView.findViewById(id)
}
