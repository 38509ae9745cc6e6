// Stands in for a renamed list builder (arrayListOf): the given items, in order, nulls kept.
package collections

object Lists {
    fun of(vararg items: Any?): List<Any?> = arrayListOf(*items)
}
