// Stands in for a media recorder (unidentified library) as a five-minute-cap task reads it: the elapsed
// time, and the stop flag of the listener's owner.
package app.media;

public class Recorder {
    public long elapsedMillis;
    public final Listener listener = new Listener();

    public static class Listener {
        public final Owner owner = new Owner();
    }

    public static class Owner {
        public boolean stopRequested;
    }
}
