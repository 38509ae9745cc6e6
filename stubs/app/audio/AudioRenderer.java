// Stands in for media3's MediaCodecAudioRenderer (renamed): its event dispatcher and the listener it gives its audio sink.
package app.audio;

public class AudioRenderer {
    public final AudioEventDispatcher eventDispatcher;

    public AudioRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    public static class SinkListener {
        public final AudioRenderer outer;

        public SinkListener(AudioRenderer outer) {
            this.outer = outer;
        }
    }
}
