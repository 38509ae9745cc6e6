// Stands in for media3's Player.Listener under the name app code gives it: E2.z_2 with the video-size and cue events.
package app.player;

import java.util.List;

public interface PlayerListener extends E2.z_2 {
    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onCues(List cues) {
    }
}
