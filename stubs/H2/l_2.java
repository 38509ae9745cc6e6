// Stands in for an obfuscated media-player ListenerSet: a_2 is its Event, invoke(listener) tells
// one listener about the event.
package H2;

public final class l_2 {
    private l_2() {
    }

    public interface a_2<T> {
        void invoke(T listener);
    }
}
