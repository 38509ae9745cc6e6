// Stands in for the image loader (ImageLoader): a(request) enqueues a request and gives a
// Disposable whose f() is its job. No image engine is linked in this build, so the job fails.
package O4;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

public class o_2 {
    public final android.content.Context context;

    public o_2(android.content.Context context) {
        this.context = context;
    }

    public b_3 a(Object request) {
        CompletableDeferred<Object> job = CompletableDeferredKt.CompletableDeferred(null);
        job.completeExceptionally(new IllegalStateException("No image loader engine for request " + request));
        return new b_3(job);
    }

    public static final class b_3 {
        private final Deferred<Object> job;

        public b_3(Deferred<Object> job) {
            this.job = job;
        }

        public Deferred<Object> f() {
            return job;
        }
    }
}
