// Stands in for the image loader's shared disk cache holder: a is the lazily made DiskCache (a_2),
// made from the builder's defaults when no folder is set.
package S4;

public final class f_2 {
    /**
     * This takes the lower size bound and no folder. The library's build() sizes the cache as a
     * percent of the disk's space, clamped to the bounds, and rejects a missing folder.
     */
    public static final Gc.t_2<a_2> a = Gc.k_2.b(() -> {
        a_2.a_3 builder = new a_2.a_3();
        return new e_2(builder.c, builder.e, builder.a, null);
    });
}
