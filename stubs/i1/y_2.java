// Stands in for Compose UI's SemanticsOwner (R8 name i1.y_2): holds the root layout node.
package i1;

public class y_2 {
    public final b1.z_2 root;

    public y_2(b1.z_2 root) {
        this.root = root;
    }
}
