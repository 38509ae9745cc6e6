// Stands in for androidx.lifecycle.LifecycleRegistry under its R8 name u_2 (extends the real one): c(event) is handleLifecycleEvent.
package androidx.lifecycle;

public class u_2 extends LifecycleRegistry {
    public u_2(LifecycleOwner owner) {
        super(owner);
    }

    public void c(m_2.a_2 event) {
        handleLifecycleEvent(event.real());
    }
}
