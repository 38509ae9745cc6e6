// Stands in for the premium-helper SDK's event trigger (trigger.EventTrigger): it tells its listener
// when the gesture it watches for happens.
package trigger;

public final class EventTrigger {
    public interface Listener {
        void onTriggered();
    }

    private EventTrigger() {
    }
}
