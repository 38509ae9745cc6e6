// Stands in for a renamed kotlin Function0 (the served one).
package app.functions

typealias Producer<T> = () -> T
