// Stands in for media3's ProgressiveMediaPeriod (renamed): the seek-map state that setSeekMap updates.
package source;

import extractor.SeekMap;

public class ProgressiveSource {
    public SeekMap seekMap;
    public Object headers;
    public long durationUs;
    public boolean live;
    public boolean lengthKnown;
    public int dataType;
    public boolean prepared;
    public Listener listener;

    public void finishPrepare() {
        // Only sets the flag, whereas media3 also builds the track groups and calls back
        // onPrepared.
        prepared = true;
    }

    public interface Listener {
        void onInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
