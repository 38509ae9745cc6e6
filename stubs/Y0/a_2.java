// Stands in for a Compose runtime check helper: c(message) reports an illegal state.
package Y0;

public final class a_2 {
    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
