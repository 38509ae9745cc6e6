// Stands in for Crashlytics' report JSON encoder (renamed): encode(report) is the report as JSON text.
package encoding;

import report.Report;

public final class ReportEncoder {
    public static final ReportEncoder encoder = new ReportEncoder();

    /**
     * Always gives an empty JSON object and ignores the report, unlike the Crashlytics encoder,
     * which writes out the report's fields.
     */
    public String encode(Report report) {
        return "{}";
    }
}
