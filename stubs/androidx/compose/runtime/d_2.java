// Stands in for Compose runtime's SlotReader (R8 name androidx.compose.runtime.d_2) over a slot table:
// b holds 5 ints per group (key, flags, parent, size, data index); slots the group data.
// i key, j has object key, p object key, h group slot, d has children, q parent, a node; a (field) the table read.
package androidx.compose.runtime;

public class d_2 {
    public static final int HAS_OBJECT_KEY = 1;

    public final int[] b;
    public final Object[] slots;
    public final d_2 a;

    public d_2(int[] groups, Object[] slots) {
        this.b = groups;
        this.slots = slots;
        this.a = this;
    }

    public int i(int group) {
        return b[group * 5];
    }

    public boolean j(int group) {
        return (b[group * 5 + 1] & HAS_OBJECT_KEY) != 0;
    }

    public Object p(int group, int[] groups) {
        return (groups[group * 5 + 1] & HAS_OBJECT_KEY) != 0 ? slots[groups[group * 5 + 4]] : null;
    }

    public Object h(int group, int index) {
        int start = b[group * 5 + 4] + ((b[group * 5 + 1] & HAS_OBJECT_KEY) != 0 ? 1 : 0);
        int at = start + index;
        return at < slots.length ? slots[at] : null;
    }

    public boolean d(int group) {
        return b[group * 5 + 3] > 1;
    }

    public int q(int group) {
        return b[group * 5 + 2];
    }

    public Object a(int group) {
        return h(group, 0);
    }
}
