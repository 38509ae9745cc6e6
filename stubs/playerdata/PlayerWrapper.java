// Stands in for media3's DecoderCounters (renamed), handed to analytics listeners.
package playerdata;

public class PlayerWrapper {
}
