// Stands in for an obfuscated media-player source type (passed with an EventTime, not read).
package X2;

public class t_2 {
}
