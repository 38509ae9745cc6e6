// Stands in for the coroutines main dispatcher under its R8 name ve.q_2 (a real MainCoroutineDispatcher):
// q_2.a is Dispatchers.Main, E0() its immediate form.
package ve

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import java.lang.Runnable

class q_2(private val real: MainCoroutineDispatcher) : MainCoroutineDispatcher() {
    override val immediate: MainCoroutineDispatcher get() = real.immediate
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = real.isDispatchNeeded(context)
    override fun dispatch(context: CoroutineContext, block: Runnable) = real.dispatch(context, block)
    override fun toString(): String = real.toString()

    fun E0(): MainCoroutineDispatcher = real.immediate

    companion object {
        @JvmField
        val a: q_2 = q_2(Dispatchers.Main)
    }
}
