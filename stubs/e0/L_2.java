// Stands in for an obfuscated Compose foundation class (R8 name e0.L_2); only its nested type a_2 is named.
package e0;

public final class L_2 {
    /** Element type received from a channel (e0.L_2.a_2). */
    public static class a_2 {
    }
}
