// Stands in for a library listener (renamed) kept in a ListenerHolder.
package app.core2;

public interface Listener {
}
