// Stands in for Compose's focus target node (the node focus enters).
package I0;

public class A_2 extends z_2 {
    public A_2(b1.z_2 node) {
        super(node);
    }
}
