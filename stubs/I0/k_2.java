// Stands in for Compose's focus listener: a(previous, current) when focus moves.
package I0;

public interface k_2 {
    void a(z_2 previous, A_2 current);
}
