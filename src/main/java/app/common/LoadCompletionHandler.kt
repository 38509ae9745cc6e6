/*
 * Completion handler that forwards its cause to a new MultiAction built with the same target and
 * kind.
 */
package app.common

import app.dispatch2.MultiAction

/** The PowerPoint scan finished (kind 7): MultiAction 7 shows the list on the main thread. */
class LoadCompletionHandler(private val target: Any, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        MultiAction(target, kind).invoke(cause)
    }
}
