// Stands in for an obfuscated media-player value type (a media format key) passed to N2 listeners.
package E2;

public class n_2 {
}
