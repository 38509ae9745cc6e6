// Stands in for Crashlytics' CrashlyticsReport under the R8 name p8.f0_2: c_2 a custom attribute, a() its key.
package p8;

public final class f0_2 {
    public abstract static class c_2 {
        public abstract String a();
    }
}
