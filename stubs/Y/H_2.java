// Stands in for a Compose slot-group record whose b is its node count.
package Y;

public class H_2 {
    public int b;
}
