// Stands in for Compose UI's SemanticsConfiguration getOrNull helper (R8 name i1.p_2).
package i1;

public final class p_2 {
    @SuppressWarnings("unchecked")
    public static <T> T a(o_2 config, A_2<T> key) {
        return (T) config.b.get(key);
    }
}
