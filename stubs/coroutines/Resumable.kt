// Stands in for a renamed kotlin.coroutines.Continuation (the one the served library has).
package coroutines

typealias Resumable = kotlin.coroutines.Continuation<Any?>
