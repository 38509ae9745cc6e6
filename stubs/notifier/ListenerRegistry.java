// Stands in for a bundled library's listener registry (renamed): state is what listeners are told.
package notifier;

public class ListenerRegistry {
    public Object state;
}
