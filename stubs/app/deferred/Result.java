// Stands in for Firebase's inject Provider (renamed): get() gives the provided component.
package app.deferred;

public interface Result {
    Object get();
}
