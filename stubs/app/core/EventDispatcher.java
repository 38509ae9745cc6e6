// Stands in for a bundled library's event dispatcher (its listener); no events are sent here.
package app.core;

public final class EventDispatcher {
    public interface Listener {
        void onEvent(DispatchEvent event);
    }
}
