// Stands in for a renamed library collection of elements and its one-element description.
package elements

class ElementCollection {
    companion object {
        @JvmStatic
        fun describe(collection: ElementCollection, value: Any?): String = value.toString()
    }
}
