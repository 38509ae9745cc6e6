/*
 * Marker value: every instance equals every other and hashes to 0.
 */
package app.autofill

@Gc.d_2
class EmptyValue {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EmptyValue) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 0
    }
}
