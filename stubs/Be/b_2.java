// Stands in for the Crashlytics analytics event logger made over an AnalyticsConnector.
package Be;

public final class b_2 {
    public final X7.a_2 connector;

    public b_2(X7.a_2 connector) {
        this.connector = connector;
    }
}
