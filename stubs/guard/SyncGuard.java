// Stands in for datatransport's SynchronizationGuard (renamed): a CriticalSection is work run under the guard.
package guard;

public interface SyncGuard {
    interface CriticalSection {
        Object execute();
    }
}
