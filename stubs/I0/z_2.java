// Stands in for Compose's focus target node (the node focus leaves): a modifier node on its layout node.
package I0;

public class z_2 extends p0.k_2 {
    public z_2(b1.z_2 node) {
        super(node);
    }
}
