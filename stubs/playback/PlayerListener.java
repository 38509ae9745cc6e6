// Stands in for a media3 value (renamed) that a player event hands to each listener.
package playback;

public class PlayerListener {
}
