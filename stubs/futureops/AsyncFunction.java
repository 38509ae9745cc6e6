// Stands in for the renamed AsyncFunction of CameraX's future utilities: input -> future of output.
package futureops;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction<I, O> {
    ListenableFuture<O> apply(I input) throws Exception;
}
