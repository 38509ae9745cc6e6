/*
 * Static helpers over Iterable: a size read only when it is already known, and one-level
 * flattening into a new ArrayList.
 */
package app.support3

import app.base.CollectionsBase

open class IterableUtils : CollectionsBase() {

    companion object {
        /**
         * A non-Collection iterable returns default instead of being walked to count it.
         */
        @JvmStatic
        fun <T> sizeOrDefault(receiver: Iterable<T>, default: Int): Int =
            if (receiver is Collection<*>) receiver.size
            else default

        @JvmStatic
        fun <T> flatten(receiver: Iterable<Iterable<T>>): ArrayList<T> {
            val list = ArrayList<T>()
            for (element in receiver) {
                list.addAll(element)
            }
            return list
        }
    }
}
