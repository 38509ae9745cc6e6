// Stand-ins for a renamed library record and the key made of its state and index.
package records

class Record(val state: Any?, val index: Int)

data class RecordKey(val state: Any?, val index: Int)
