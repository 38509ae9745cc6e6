// Stands in for CameraX's ImmediateFuture (renamed): NullFuture.instance is a future already done with null.
package futureops;

import androidx.concurrent.futures.ResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class ImmediateFutures {
    public static final class NullFuture {
        public static final ListenableFuture<Object> instance = done();

        private static ListenableFuture<Object> done() {
            ResolvableFuture<Object> future = ResolvableFuture.create();
            future.set(null);
            return future;
        }
    }
}
