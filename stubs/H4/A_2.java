// Stands in for WorkManager's WorkSpec under its R8 name H4.A_2: c_2 its WorkInfoPojo (fields a..q in the pojo's order), a_2 its companion (next run time, from the real WorkSpec).
package H4;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import java.util.List;

public final class A_2 {
    public static final class a_2 {
        public static long a(boolean isBackedOff, int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelayDuration,
                long lastEnqueueTime, int periodCount, boolean isPeriodic, long initialDelay, long flexDuration,
                long intervalDuration, long nextScheduleTimeOverride) {
            return WorkSpec.Companion.calculateNextRunTime(isBackedOff, runAttemptCount, backoffPolicy, backoffDelayDuration,
                    lastEnqueueTime, periodCount, isPeriodic, initialDelay, flexDuration, intervalDuration, nextScheduleTimeOverride);
        }
    }

    public static final class c_2 {
        public String a;
        public WorkInfo.State b;
        public Data c;
        public long d;
        public long e;
        public long f;
        public Constraints g;
        public int h;
        public BackoffPolicy i;
        public long j;
        public long k;
        public int l;
        public int m;
        public long n;
        public int o;
        public List<String> p;
        public List<Data> q;
    }
}
