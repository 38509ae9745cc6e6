/*
 * Tests group lookups on a slot-table reader built from a fixed int array and slot array, and the
 * equality rules of ComposeStackTraceFrame. The three groups, laid out in the comment above them,
 * give known answers both for finding a local's provider group and for walking from a group up to
 * its parents.
 */
package compose.slottable

import androidx.compose.runtime.a_2
import androidx.compose.runtime.b_2
import androidx.compose.runtime.d_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SlotTableQueriesTest {
    private val local = r0.N_2 { null }

    // 5 ints a group: key, flags, parent, size, data index. Group 0 holds a plain group 1 and a
    // provider group 2 (object key = the provider marker, first slot = the provided value).
    private val reader = d_2(
        intArrayOf(
            100, 0, -1, 3, 0,
            5, 0, 0, 1, 1,
            206, d_2.HAS_OBJECT_KEY, 0, 1, 2,
        ),
        arrayOf("root data", "child data", b_2.e, a_2.a_3(local, "value")),
    )

    @Test
    fun findsTheNestedProviderGroupOfALocal() {
        // Searching groups 0 up to 3 finds group 2, whose slots hold the local; a newly made
        // r0.N_2 is in no group, so nothing is found.
        assertEquals(2, reader.findGroupIndex(local, 0, 3))
        assertNull(reader.findGroupIndex(r0.N_2 { null }, 0, 3))
    }

    @Test
    fun collectsAGroupAndItsParents() {
        // Frames come child first: group 1 with no second value, then its parent, group 0, paired
        // with the child's data.
        val frames = reader.collectParents(1, null).map { (it as Gc.o_2<*, *>).a to it.b }
        assertEquals(listOf<Pair<Any?, Any?>>(5 to null, 100 to "child data"), frames)
    }

    @Test
    fun framesCompareAndHashByGroupOffset() {
        assertEquals(ComposeStackTraceFrame(null, 3), ComposeStackTraceFrame(C0.p_2(), 3))
        assertEquals(ComposeStackTraceFrame(null, 3).hashCode(), ComposeStackTraceFrame(null, 3).hashCode())
        assertEquals(0, ComposeStackTraceFrame(null, null).hashCode())
    }
}
