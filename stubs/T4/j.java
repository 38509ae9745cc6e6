// Stands in for the image loader's Fetcher; a_2 is its Factory.
package T4;

public interface j {
    interface a_2<T> {
    }
}
