// Stands in for datatransport's TransportRuntime (renamed): scheduler is its uploader, and
// schedule(context, attempt) its logAndUpdateState; there is no backend to upload to here.
package app.transport.runtime;

public final class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();

    public final Scheduler scheduler = new Scheduler();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    public static final class Scheduler {
        public void schedule(Event event, int attempt) {
        }
    }
}
