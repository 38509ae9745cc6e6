/*
 * Forwards each value to a listener assigned later; accepting a value before a listener is set
 * throws NullPointerException.
 */
package app.core2

import app.util.ValueListener

class ListenerWrapper<T> : ValueListener<T> {
    @JvmField
    var listener: ValueListener<T>? = null

    override fun accept(value: T) {
        (listener ?: throw NullPointerException("Listener is not set.")).accept(value)
    }
}
