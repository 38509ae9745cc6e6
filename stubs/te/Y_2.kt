// Stands in for the coroutines StateFlowImpl under its R8 name te.Y_2 (a real MutableStateFlow): b(expect, update) is compareAndSet.
package te

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class Y_2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun b(expect: T, update: T): Boolean = compareAndSet(expect, update)
}
