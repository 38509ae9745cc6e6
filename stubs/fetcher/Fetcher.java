// Stands in for a renamed library fetcher: the executor its follow-up fetches run on.
package fetcher;

import java.util.concurrent.Executor;

public class Fetcher {
    public final Executor executor;

    public Fetcher(Executor executor) {
        this.executor = executor;
    }
}
