// Stands in for media3's LoadEventInfo (renamed).
package playback;

public class LoadInfo {
}
