// Stand-ins for kotlinx.coroutines' platform exception handlers (found through ServiceLoader) and the diagnostic exception that carries a coroutine's context, both internal there and renamed here.
package failures

import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

object HandlerRegistry {
    val handlers: List<CoroutineExceptionHandler> =
        ServiceLoader.load(CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader).toList()
}

/**
 * Keeps its stack trace and carries the context text as its message, unlike the kotlinx.coroutines
 * diagnostic exception, which empties its stack trace.
 */
class ContextDiagnostic(context: CoroutineContext) : RuntimeException(context.toString())
