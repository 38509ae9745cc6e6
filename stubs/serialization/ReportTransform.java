// Stands in for Crashlytics' report transform (renamed): instance the shared one.
package serialization;

public final class ReportTransform {
    public static final ReportTransform instance = new ReportTransform();
}
