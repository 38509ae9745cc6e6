package coroutinecontext

/** A coroutine context, as Kotlin's [kotlin.coroutines.CoroutineContext]. */
interface CoroutineContext : kotlin.coroutines.CoroutineContext

/** Views a Kotlin coroutine context as [CoroutineContext]; every call goes to [context]. */
class CoroutineContextRef(private val context: kotlin.coroutines.CoroutineContext) :
    CoroutineContext, kotlin.coroutines.CoroutineContext by context {
    override fun toString(): String = context.toString()
}
