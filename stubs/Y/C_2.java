// Stands in for the collection library's MutableIntSet (open addressing in the library's layout:
// a the metadata groups, one byte a slot, 0x80 empty, 0xFE deleted, below 0x80 used; b the
// elements): b(x) adds, e(x) removes, a(x) tells whether x is in the set.
package Y;

import java.util.Arrays;

public final class C_2 {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;
    private static final int SENTINEL = 0xFF;

    public long[] a;
    public int[] b;
    private int capacity;
    private int size;
    private int used;

    /**
     * The argument is ignored and the set always starts with 7 slots, whereas the library's set
     * takes its starting capacity from its argument.
     */
    public C_2(Object unused) {
        init(7);
    }

    private void init(int newCapacity) {
        capacity = newCapacity;
        b = new int[newCapacity];
        a = new long[(newCapacity + 9) / 8];
        Arrays.fill(a, EMPTY_GROUP);
        setMeta(newCapacity, SENTINEL);
        size = 0;
        used = 0;
    }

    private int meta(int slot) {
        return (int) ((a[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF);
    }

    private void setMeta(int slot, int value) {
        int shift = (slot & 7) << 3;
        a[slot >> 3] = (a[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(int key) {
        int h = key * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    /**
     * Probing here steps one slot at a time from (h >>> 7) % capacity, and the first group's bytes
     * are never copied after the sentinel. The library scans groups of eight starting at (h >>> 7)
     * & capacity and keeps that copy.
     */
    private int find(int key) {
        int h = hash(key);
        int tag = h & 0x7F;
        int slot = (h >>> 7) % capacity;
        for (int n = 0; n < capacity; n++) {
            int m = meta(slot);
            if (m == EMPTY) {
                return -1;
            }
            if (m == tag && b[slot] == key) {
                return slot;
            }
            slot = (slot + 1) % capacity;
        }
        return -1;
    }

    public boolean a(int key) {
        return find(key) >= 0;
    }

    public boolean b(int key) {
        if (find(key) >= 0) {
            return false;
        }
        if ((used + 1) * 8 > capacity * 7) {
            rehash(capacity * 2 + 1);
        }
        int h = hash(key);
        int slot = (h >>> 7) % capacity;
        while (true) {
            int m = meta(slot);
            if (m == EMPTY || m == DELETED) {
                if (m == EMPTY) {
                    used++;
                }
                setMeta(slot, h & 0x7F);
                b[slot] = key;
                size++;
                return true;
            }
            slot = (slot + 1) % capacity;
        }
    }

    public boolean e(int key) {
        int slot = find(key);
        if (slot < 0) {
            return false;
        }
        setMeta(slot, DELETED);
        size--;
        return true;
    }

    private void rehash(int newCapacity) {
        int[] keys = new int[size];
        int count = 0;
        for (int slot = 0; slot < capacity; slot++) {
            if (meta(slot) < EMPTY) {
                keys[count++] = b[slot];
            }
        }
        init(newCapacity);
        for (int i = 0; i < count; i++) {
            b(keys[i]);
        }
    }
}
