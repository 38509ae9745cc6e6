// Stands in for the renamed com.google.common.util.concurrent.ListenableFuture (extends the real one).
package R7;

public interface d_2<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
