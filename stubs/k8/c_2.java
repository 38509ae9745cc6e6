// Stands in for Crashlytics' BlockingAnalyticsEventLogger under the R8 name k8.c_2: a logger and its wait unit.
package k8;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    public final Object logger;
    public final TimeUnit unit;

    public c_2(Object logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }
}
