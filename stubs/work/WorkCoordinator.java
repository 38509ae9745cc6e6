// Stands in for a datatransport uploader (renamed) as far as the tree reads it: its event store.
package work;

public class WorkCoordinator {
    public final Store store;

    public WorkCoordinator(Store store) {
        this.store = store;
    }

    public interface Store {
        void cleanUp();
    }
}
