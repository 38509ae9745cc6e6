/*
 * mapCapacity sizes a hash map so that expectedSize entries stay under the 0.75 load factor.
 */
package app.support3;

public final class Maps {
    private Maps() {
    }

    /** The initial capacity for a hash map that is to hold expectedSize entries without a rehash. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            // E.g. 12 gives 12 / 0.75 + 1 = 17; from 2^30 up, Integer.MAX_VALUE is returned.
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
