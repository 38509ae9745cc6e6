// Stands in for an obfuscated media-player Format value (passed to analytics listeners).
package E2;

public class x_2 {
}
