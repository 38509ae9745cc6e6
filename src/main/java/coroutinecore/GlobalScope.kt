package coroutinecore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlin.coroutines.CoroutineContext

/** The scope of coroutines bound to no job: kotlinx's GlobalScope. */
@OptIn(DelicateCoroutinesApi::class)
object GlobalScope : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = kotlinx.coroutines.GlobalScope.coroutineContext
}
