// Stands in for media3's AudioSink (renamed): TrackConfig the settings of an audio track.
package app.audio;

public interface AudioOutput {
    final class TrackConfig {
    }
}
