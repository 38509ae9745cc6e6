/*
 * Helper object with an identity bind and an awaitAll over an untyped collection.
 */
package app.dispatch2

import android.view.View
import kotlinx.coroutines.Deferred

/** The include binding and the awaiting of a list of jobs, as the list screens and image loader call them. */
object ViewBinder {
    /** Include binding: the included layout's root, checked only for presence. */
    @JvmStatic
    fun bind(view: View): View = view

    /**
     * Each element is cast to Deferred, so any other value throws ClassCastException. Results keep
     * the input order.
     */
    suspend fun awaitAll(deferreds: Collection<Any?>): List<Any?> =
        kotlinx.coroutines.awaitAll(*deferreds.map { it as Deferred<Any?> }.toTypedArray())
}
