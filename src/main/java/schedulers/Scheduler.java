/*
 * Adds to the RxJava Scheduler an immediate scheduleDirect that returns the disposables package's
 * Disposable type.
 */
package schedulers;

import disposables.Disposable;
import java.util.concurrent.TimeUnit;

/** An RxJava scheduler that also runs a task with no delay and hands back its Disposable. */
public abstract class Scheduler extends io.reactivex.Scheduler {
    public Disposable scheduleDirect(Runnable run, TimeUnit unit) {
        // Zero delay: run is scheduled as soon as the scheduler allows, and unit does not change
        // the timing.
        io.reactivex.disposables.Disposable task = scheduleDirect(run, 0L, unit);
        // Disposing the returned value disposes the scheduled RxJava task.
        return task::dispose;
    }
}
