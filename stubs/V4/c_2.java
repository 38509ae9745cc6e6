// Stands in for the image loader's Decoder.Factory (registered with a type).
package V4;

public interface c_2<T> {
}
