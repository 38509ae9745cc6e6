// Stands in for the renamed kotlin.Lazy (a value produced once, on first getValue()).
package Gc;

public interface t_2<T> extends kotlin.Lazy<T> {
}
