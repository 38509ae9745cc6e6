// Stands in for androidx.lifecycle.Lifecycle under its R8 name m_2: a_2 its Event, each mapped to the real event.
package androidx.lifecycle;

public final class m_2 {
    public enum a_2 {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

        public Lifecycle.Event real() {
            return Lifecycle.Event.valueOf(name());
        }
    }
}
