// Stands in for the renamed Firebase AnalyticsConnector: g(origin, listener) registers a listener
// and gives its handle (null when refused).
package X7;

public interface a_2 {
    Object g(String origin, Object listener);
}
