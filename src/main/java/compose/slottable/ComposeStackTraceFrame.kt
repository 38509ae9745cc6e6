package compose.slottable

import C0.p_2

/**
 * A frame of a composition stack trace; only the group offset is kept.
 */
class ComposeStackTraceFrame(sourceInfo: p_2?, val groupOffset: Int?) {

    /**
     * Only groupOffset is compared, because sourceInfo is not stored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ComposeStackTraceFrame) {
            return false
        }
        if (groupOffset != other.groupOffset) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = groupOffset?.hashCode() ?: 0

    /**
     * sourceInfo always prints as null.
     */
    override fun toString(): String =
        "ComposeStackTraceFrame(sourceInfo=null, groupOffset=$groupOffset)"
}
