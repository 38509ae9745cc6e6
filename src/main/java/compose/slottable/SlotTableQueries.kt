package compose.slottable

import C0.o_2
import C0.q_2
import Y.H_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.f_2
import java.util.ArrayList
import r0.r_2

/**
 * Collects the group at [parent] and each of its parents, walking up until no parent is left.
 */
fun f_2.collectAncestors(
    group: Int?,
    parent: Int,
    bottomStop: Int?,
): List<*> {
    // Returns Hc.w_2.b without walking when w is set or p() is zero.
    if (this.w || this.p() == 0) {
        return Hc.w_2.b
    }
    val result = q_2(0)
    // The stop falls back from bottomStop, to v when it is non-negative, to F(parent, b).
    var stop = bottomStop ?: this.v.takeIf { it >= 0 } ?: this.F(parent, this.b)
    var nodeGroup: Any? = group
    if (nodeGroup == null) {
        val end = this.i - this.O(this.r(parent), this.b)
        val slots = this.s?.b(parent) as H_2?
        nodeGroup = end + (slots?.b ?: 0)
    }
    var current = parent
    // current takes the old stop before stop advances, and the loop ends once that value is
    // negative.
    while (current >= 0) {
        result.Y(this.P(current), nodeGroup)
        nodeGroup = this.b(current)
        val next = stop
        if (stop >= 0) {
            stop = this.F(stop, this.b)
        }
        current = next
    }
    return result.a
}

/**
 * Finds the first group between [fromGroup] and [toGroup] that holds [provider],
 * also searching the groups nested inside them.
 */
fun d_2.findGroupIndex(
    provider: r_2?,
    fromGroup: Int,
    toGroup: Int,
): Int? {
    var group = fromGroup
    while (group < toGroup) {
        val groups = this.b
        // Each group uses 5 ints, with its size at offset 3, so group 4 of size 3 ends at 7.
        val endSlot = groups[group * 5 + 3] + group
        if (this.j(group) && this.i(group) == 206 && this.p(group, groups) == androidx.compose.runtime.b_2.e) {
            val value = this.h(group, 0) as? androidx.compose.runtime.a_2.a_3
            if (value != null && value.b.equals(provider)) {
                return group
            }
        }
        // Nested groups are searched first, and the first match found there is returned.
        if (this.d(group)) {
            val stop = group + 1
            findGroupIndex(provider, stop, endSlot)?.let { return it }
        }
        group = endSlot
    }
    return null
}

/**
 * Collects the group at [offset] and each of its parents, each paired with the
 * value of the group below it.
 */
fun d_2.collectParents(
    offset: Int,
    node: Int?,
): ArrayList<*> {
    val result = o_2(this)
    var currentGroup: Any? = node
    var current = offset
    var currentParent = this.q(current)
    var parent = this.a(current)
    while (current >= 0) {
        result.Y(this.a.i(current), currentGroup)
        // When currentParent is negative, current becomes negative too, and the loop ends after
        // this step.
        if (currentParent >= 0) {
            parent = this.a(currentParent).also {
                current = currentParent
                currentParent = this.q(currentParent)
                currentGroup = parent
            }
        } else {
            current = currentParent
            currentGroup = parent
        }
    }
    return result.a
}
