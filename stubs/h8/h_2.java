// Stands in for Firebase's DelegatingScheduledFuture under the R8 name h8.h_2 (a real CompletableFuture): k(error) fails it.
package h8;

import java.util.concurrent.CompletableFuture;

public class h_2 extends CompletableFuture<Object> {
    public boolean k(Throwable error) {
        return completeExceptionally(error);
    }
}
