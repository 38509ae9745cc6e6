// Stands in for datatransport's Transport (renamed).
package app.transport;

public interface Holder<T> {
}
