// Stands in for Compose's AndroidContentCaptureManager, as the change checker reads it: f()
// enabled, b the owner view (q(dirty), semanticsOwner.a() the root node), m the ids seen last,
// e() the ids present now, e the pending events, l the time (l() sends the events), i the change
// channel (e(value) = trySend), h(node, info) the appear pass, n the previous node info, c(ids)
// the update of m, o the pending-check flag.
package F0;

import java.util.ArrayList;
import java.util.List;

public abstract class b_2 {
    public a_3 b;
    public Y.C_2 m = new Y.C_2(null);
    public final List<Object> e = new ArrayList<>();
    public long l;
    public c_3 i;
    public Object n;
    public boolean o;

    public abstract boolean f();

    public abstract Y.C_2 e();

    public abstract void l();

    public abstract void h(Object node, Object previousInfo);

    public abstract void c(Object currentIds);

    public abstract static class a_3 {
        public b_3 semanticsOwner;

        public abstract void q(boolean dirty);
    }

    public interface b_3 {
        Object a();
    }

    public interface c_3 {
        Object e(Object value);
    }
}
