// Stands in for an obfuscated media-player event value handed to C_2's listener with an E2.n_2.
package N2;

public class g_2 {
}
