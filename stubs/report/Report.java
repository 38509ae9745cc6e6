// Stands in for a Crashlytics report (renamed); no crash report is ever made here.
package report;

public class Report {
}
