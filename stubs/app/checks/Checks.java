// Stands in for CameraX's Preconditions (renamed): checkState throws IllegalStateException(message) when the state is wrong.
package app.checks;

public final class Checks {
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
