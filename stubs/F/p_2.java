// Stands in for an obfuscated camera-pipeline static check called before a capture result is
// handed on; the stand-in has nothing to check.
package F;

public final class p_2 {
    public static void a() {
    }
}
