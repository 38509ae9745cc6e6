// Stands in for a library listener registry (renamed): the listeners added to it.
package app.core2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerHolder {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
}
