// Stands in for androidx.lifecycle.ProcessLifecycleOwner under its R8 name D_2 (a real LifecycleOwner):
// b started count, c resumed count, d pause sent, e stop sent, g its registry.
package androidx.lifecycle;

public class D_2 implements LifecycleOwner {
    public int b;
    public int c;
    public boolean d = true;
    public boolean e = true;
    public final u_2 g = new u_2(this);

    @Override
    public Lifecycle getLifecycle() {
        return g;
    }
}
