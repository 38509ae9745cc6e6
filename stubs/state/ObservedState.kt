// Stands in for Compose runtime's State (renamed): a value whose reads are observed.
package state

interface ObservedState {
    val value: Any?
}
