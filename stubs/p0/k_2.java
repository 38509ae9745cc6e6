// Stands in for an obfuscated Compose modifier node (R8 name p0.k_2) with its attached layout node in z.
package p0;

public class k_2 {
    public Object z;
    public b1.z_2 node;

    public k_2(b1.z_2 node) {
        this.node = node;
    }
}
