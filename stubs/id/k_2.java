// Stands in for kotlin-reflect's descriptor utilities (R8 name id.k_2): z(descriptor) tells whether it overrides anything.
package id;

public final class k_2 {
    public static boolean z(ld.b_2 descriptor) {
        return !descriptor.n().isEmpty();
    }
}
