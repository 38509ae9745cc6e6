// Stands in for media3's DashMediaSource (media3 is not served here): y(scheduleRefresh) its R8-named manifest step; no stream is played.
package androidx.media3.exoplayer.dash;

public class DashMediaSource {
    public void y(boolean scheduleRefresh) {
    }
}
