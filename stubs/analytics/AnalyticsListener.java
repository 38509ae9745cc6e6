// Stands in for media3's AnalyticsListener (renamed); the same thing as O2.b_2, EventTime as O2.b_2.a_2;
// accept(counters) is the decoder-counters event (also named analytics.AnalyticsCallback).
package analytics;

public interface AnalyticsListener extends O2.b_2 {
    default void accept(Object counters) {
    }

    class EventTime extends O2.b_2.a_2 {
    }
}
