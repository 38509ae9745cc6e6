package app.dispatch2

import android.view.View
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.Deferred

/** View-binding look-ups in the (id, root) order the tree calls them. */
object ViewBinder {
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findChildView(id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun findView(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

    /** Include binding: the included layout's root, checked only for presence. */
    @JvmStatic
    fun bind(view: View): View = view

    suspend fun awaitAll(deferreds: Collection<Any?>): List<Any?> =
        kotlinx.coroutines.awaitAll(*deferreds.map { it as Deferred<Any?> }.toTypedArray())
}
