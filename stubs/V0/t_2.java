// Stands in for Compose's PointerInputChange under the R8 name V0.t_2: a() consumes the change.
package V0;

public class t_2 {
    public boolean consumed;

    public void a() {
        consumed = true;
    }
}
