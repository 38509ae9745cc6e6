// Stands in for datatransport's ClientHealthMetricsStore (renamed): report(count, reason, source) records
// dropped events; Kind is the drop reason (LogEventDropped.Reason, spelled as the library spells it).
package app.reporting;

public interface Reporter {
    void report(long count, Kind kind, String source);

    enum Kind {
        INVALID_PAYLOD
    }
}
