// Stands in for Firebase's component Provider (renamed): get() gives the provided value.
package providers;

public interface Provider<T> {
    T get();
}
