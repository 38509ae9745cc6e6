// Stands in for an R8-named Compose text modifier node (androidx.compose.foundation.text.modifiers.b_2):
// E its cached layout, cleared to force a new one; a modifier node (p0.k_2) on its layout node.
package androidx.compose.foundation.text.modifiers;

public class b_2 extends p0.k_2 {
    public Object E;

    public b_2(b1.z_2 node) {
        super(node);
    }
}
