// Stands in for an obfuscated media-player Player.Listener: onPlayWhenReadyChanged(playWhenReady, reason).
package E2;

public interface z_2 {
    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }
}
