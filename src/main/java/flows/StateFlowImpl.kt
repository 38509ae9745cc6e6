/*
 * Wraps a MutableStateFlow and adds one update that either always sets the value or sets it only
 * if the current value matches.
 */
package flows

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A MutableStateFlow (kotlinx's) with the state update its callers use: [updateState] sets
 * [newState] when [expectedState] is null, else only while the value is still [expectedState].
 */
class StateFlowImpl<T>(initialState: T, private val flow: MutableStateFlow<T> = MutableStateFlow(initialState)) :
    MutableStateFlow<T> by flow {
    @Suppress("UNCHECKED_CAST")
    fun updateState(expectedState: Any?, newState: Any): Boolean {
        // Null cannot serve as an expected value, so a null expectedState means an unconditional
        // set, which always returns true.
        if (expectedState == null) {
            flow.value = newState as T
            return true
        }
        // For example, with the value "a", updateState("a", "b") sets "b" and returns true. A
        // later updateState("a", "c") returns false and leaves "b".
        return flow.compareAndSet(expectedState as T, newState as T)
    }
}
