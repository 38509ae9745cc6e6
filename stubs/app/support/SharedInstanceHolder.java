// Stands in for the app-update library's factory holder (renamed): the one component graph of the process.
package app.support;

public final class SharedInstanceHolder {
    public static graph.DependencyGraph instance;

    private SharedInstanceHolder() {
    }
}
