// Stands in for kotlin.ranges.RangesKt under its R8 name bd.i_2: z is coerceIn(long, long, long).
package bd;

public final class i_2 {
    public static long z(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
