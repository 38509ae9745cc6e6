// Stands in for Lottie's L (global settings) under its R8 name k5.e_2: b the shared network fetcher, c its cache.
package k5;

public final class e_2 {
    public static volatile u5.e_2 b;
    public static volatile u5.d_2 c;
}
