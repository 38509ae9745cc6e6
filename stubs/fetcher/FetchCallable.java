// Stands in for a renamed library fetch step run on the fetcher's executor: it yields the payload's value.
package fetcher;

import java.util.concurrent.Callable;
import payload.Payload;

public final class FetchCallable implements Callable<Object> {
    public final Fetcher fetcher;
    public final Payload payload;

    public FetchCallable(Fetcher fetcher, Payload payload) {
        this.fetcher = fetcher;
        this.payload = payload;
    }

    @Override
    public Object call() {
        return payload.value;
    }
}
