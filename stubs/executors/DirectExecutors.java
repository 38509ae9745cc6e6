// Stands in for CameraX's direct executor (renamed): direct() is the same executor as Dd.l_2.i().
package executors;

import java.util.concurrent.Executor;

public final class DirectExecutors {
    public static Executor direct() {
        return Dd.l_2.i();
    }
}
