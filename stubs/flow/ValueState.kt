// Stands in for a renamed kotlinx.coroutines MutableStateFlow (the served one): value and compareAndSet.
package flow

typealias ValueState = kotlinx.coroutines.flow.MutableStateFlow<Any?>
