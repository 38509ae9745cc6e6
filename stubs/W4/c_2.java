// Stands in for the image loader's Keyer/Mapper pair type registered with addFetcher.
package W4;

public interface c_2<T, R> {
}
