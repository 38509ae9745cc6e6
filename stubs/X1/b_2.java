// Stands in for the renamed androidx.core.util.Consumer (extends the real one).
package X1;

public interface b_2<T> extends androidx.core.util.Consumer<T> {
}
