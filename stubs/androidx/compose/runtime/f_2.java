// Stands in for Compose runtime's SlotWriter (R8 name androidx.compose.runtime.f_2) with the members the tree reads:
// w closed, p() group count, v current parent, b groups (5 ints each), i current slot, s optional source information,
// F parent lookup, O/r data index lookups, P group key, b(group) group node.
package androidx.compose.runtime;

public class f_2 {
    /** Source information per group; b(group) gives it. */
    public static final class Sources {
        private final java.util.Map<Integer, Object> byGroup = new java.util.HashMap<>();

        public Object b(int group) {
            return byGroup.get(group);
        }
    }

    public boolean w;
    public int v = -1;
    public int[] b;
    public int i;
    public Sources s;
    public final Object[] slots;

    public f_2(int[] groups, Object[] slots) {
        this.b = groups;
        this.slots = slots;
    }

    public int p() {
        return b.length / 5;
    }

    public int F(int group, int[] groups) {
        return groups[group * 5 + 2];
    }

    public int O(int index, int[] groups) {
        return groups[index * 5 + 4];
    }

    public int r(int group) {
        return group;
    }

    public Object P(int group) {
        return b[group * 5];
    }

    public Object b(int group) {
        int at = b[group * 5 + 4];
        return at < slots.length ? slots[at] : null;
    }
}
