// Stands in for a bundled library's int supplier (renamed).
package media;

public interface IntProvider {
    int provide();
}
