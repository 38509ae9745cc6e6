// Stands in for datatransport's TransportContext (renamed): create(priority) is withPriority.
package app.transport.runtime;

import app.transport.Priority;

public final class Event {
    public final String backendName;
    public final Priority priority;

    public Event(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    /**
     * Unlike the library's withPriority, this copy carries no extras.
     */
    public Event create(Priority priority) {
        return new Event(backendName, priority);
    }
}
