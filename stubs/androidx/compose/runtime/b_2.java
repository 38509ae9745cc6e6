// Stands in for Compose runtime's ComposerKt helpers (R8 name androidx.compose.runtime.b_2):
// e is the provider-group marker key, d(message) raises a runtime error.
package androidx.compose.runtime;

public final class b_2 {
    public static final Object e = new Object() {
        @Override
        public String toString() {
            return "provider";
        }
    };

    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
