// Stands in for media3's ListenerSet under the name app code gives it: Event is media.ListenerSet.Event.
package app.media;

public final class ListenerGroup {
    private ListenerGroup() {
    }

    public interface Event<T> extends media.ListenerSet.Event<T> {
    }
}
