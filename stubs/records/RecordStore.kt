// Stands in for a renamed library store and the entries it holds.
package records

class RecordStore {
    class Entry
}
