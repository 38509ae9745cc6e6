// Stands in for media3's ListenerSet (renamed): Event is the same thing as H2.l_2.a_2.
package media;

import playback.FlagSet;

public final class ListenerSet {
    private ListenerSet() {
    }

    public interface Event<T> extends H2.l_2.a_2<T> {
    }

    public interface IterationFinishedEvent<T> {
        void accept(T listener, FlagSet flags);
    }
}
