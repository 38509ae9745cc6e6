package coroutinecore

import coroutinecontext.CoroutineContextRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.newCoroutineContext

object CoroutineContexts {
    /** The scope's context plus [context], with the default dispatcher when none is given. */
    @JvmStatic
    @OptIn(ExperimentalCoroutinesApi::class)
    fun newCoroutineContext(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext): coroutinecontext.CoroutineContext =
        CoroutineContextRef(scope.newCoroutineContext(context))
}
