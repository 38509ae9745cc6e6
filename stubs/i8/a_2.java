// Stands in for Crashlytics' AnalyticsDeferredProxy under the R8 name i8.a_2:
// a event logger, b breadcrumb source, c handlers registered before analytics arrived.
package i8;

import java.util.ArrayList;

public final class a_2 {
    public k8.c_2 a;
    public k8.d_2 b;
    public final ArrayList<l8.a_2> c = new ArrayList<>();
}
