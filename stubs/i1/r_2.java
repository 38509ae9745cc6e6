// Stands in for Compose UI's semantics listener (R8 name i1.r_2): b(node, previousConfig) is onSemanticsChanged.
package i1;

public interface r_2 {
    void b(b1.z_2 node, o_2 previous);
}
