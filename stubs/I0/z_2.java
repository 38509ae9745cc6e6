// Stands in for Compose's focus target node (the node focus leaves).
package I0;

public class z_2 {
}
