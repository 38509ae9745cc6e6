// Stands in for WorkManager's Configuration under its R8 name androidx.work.b_2.
package androidx.work;

public class b_2 {
}
