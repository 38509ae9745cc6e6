// Stands in for the Firebase transport Transformer (renamed): apply maps one value to another.
package transform;

public interface Transformer<T, U> {
    U apply(T value);
}
