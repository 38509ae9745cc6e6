// Stands in for WorkManager's Scheduler under its R8 name z4.r_2: b(workSpecId) cancels that work.
package z4;

/**
 * Only cancel is declared, unlike WorkManager's Scheduler, which also has schedule and
 * hasLimitedSchedulingSlots.
 */
public interface r_2 {
    void b(String workSpecId);
}
