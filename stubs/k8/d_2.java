// Stands in for Crashlytics' BreadcrumbAnalyticsEventReceiver under the R8 name k8.d_2: a(handler) registers a handler.
package k8;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final List<l8.a_2> handlers = new ArrayList<>();

    public synchronized void a(l8.a_2 handler) {
        handlers.add(handler);
    }
}
