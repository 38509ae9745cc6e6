// Stands in for kotlinx.coroutines.CoroutineDispatcher under its R8 name ye.b_2 (a real dispatcher);
// b_2.d is Dispatchers.IO.
package ye

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.lang.Runnable

abstract class b_2(private val target: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = target.isDispatchNeeded(context)
    override fun dispatch(context: CoroutineContext, block: Runnable) = target.dispatch(context, block)
    override fun toString(): String = target.toString()

    companion object {
        @JvmField
        val d: b_2 = object : b_2(Dispatchers.IO) {}
    }
}
