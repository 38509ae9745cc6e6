// Stands in for an obfuscated media-player AnalyticsListener; a_2 is its EventTime.
package O2;

public interface b_2 {
    /**
     * EventTime is empty here, whereas the media player's EventTime carries the event's times,
     * timeline and media period.
     */
    class a_2 {
    }
}
