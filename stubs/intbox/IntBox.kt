// Stands in for a renamed library box around one Int.
package intbox

class IntBox(@JvmField val value: Int)
