// Stands in for WorkManager's ListenableWorker under its R8 name androidx.work.n_2: a_2 its Result, a_2.b_2 Result.retry().
package androidx.work;

public abstract class n_2 {
    public abstract static class a_2 {
        public static final class b_2 extends a_2 {
            @Override
            public boolean equals(Object other) {
                return other instanceof b_2;
            }

            @Override
            public int hashCode() {
                // Hashes the class object rather than the class name, which WorkManager's Retry
                // hashes; equality is the same.
                return b_2.class.hashCode();
            }

            @Override
            public String toString() {
                return "Retry";
            }
        }
    }
}
