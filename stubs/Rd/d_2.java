// Stands in for an obfuscated kotlin-reflect helper: c(descriptor) gives the descriptor's
// signature text.
package Rd;

public final class d_2 {
    public static String c(Object descriptor) {
        return String.valueOf(descriptor);
    }
}
