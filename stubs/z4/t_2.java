// Stands in for WorkManager's Schedulers under its R8 name z4.t_2: b(configuration, database, schedulers) asks each
// scheduler to schedule eligible work read from the database; with no work database in this build there is none.
package z4;

import java.util.List;

public final class t_2 {
    public static void b(androidx.work.b_2 configuration, Object workDatabase, List<r_2> schedulers) {
        // Every path ends without scheduling, unlike WorkManager, which passes eligible work to
        // each scheduler.
        if (workDatabase == null || schedulers == null || schedulers.isEmpty()) return;
    }
}
