// Stands in for Crashlytics' CrashlyticsReportWithSessionId (renamed): a stored report, its session and file.
package app.crash;

import java.io.File;

public interface QueuedReport {
    String getSessionId();

    File getReportFile();
}
