// Stands in for media3's FlagSet (renamed).
package playback;

public class FlagSet {
}
