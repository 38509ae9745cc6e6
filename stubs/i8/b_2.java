// Stands in for Crashlytics' AnalyticsConnector listener under the R8 name i8.b_2: a event receiver, b breadcrumb receiver.
package i8;

public final class b_2 {
    public k8.c_2 a;
    public k8.d_2 b;
}
