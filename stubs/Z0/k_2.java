// Stands in for Compose's LayoutCoordinates under the R8 name Z0.k_2: a() is isAttached.
package Z0;

public interface k_2 {
    boolean a();
}
