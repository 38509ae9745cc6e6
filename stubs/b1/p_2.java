// Stands in for Compose UI's semantics invalidation helper (R8 name b1.p_2): a(node) marks its layout node's semantics stale.
package b1;

public final class p_2 {
    public static void a(Object node) {
        k_2.f(node).semanticsInvalid = true;
    }
}
