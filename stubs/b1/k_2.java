// Stands in for Compose UI's DelegatableNode helpers (R8 name b1.k_2): f(node) is requireLayoutNode.
package b1;

public final class k_2 {
    public static z_2 f(Object node) {
        if (node instanceof p0.k_2) {
            z_2 layoutNode = ((p0.k_2) node).node;
            if (layoutNode != null) return layoutNode;
        }
        if (node instanceof z_2) return (z_2) node;
        throw new IllegalStateException("Node is not attached to a layout node");
    }
}
