// Stands in for Firebase App Check's DefaultFirebaseAppCheck under its R8 name b8.c_2: e its token storage
// (as tokens.TokenManager: the background executor, the cached token, the refresh time and the two
// listener lists told when the token changes).
package b8;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public class c_2 {
    public final h_2 e;
    /**
     * Uses the shared ForkJoinPool here, while App Check is given Firebase's background executor.
     */
    public final Executor backgroundExecutor = ForkJoinPool.commonPool();
    public a8.b_2 cachedToken;
    public final RefreshScheduler refreshScheduler = new RefreshScheduler();
    public final List<TokenListener> tokenListeners = new ArrayList<>();
    public final List<TokenListener> changeListeners = new ArrayList<>();

    public c_2(h_2 storage) {
        this.e = storage;
    }

    public static final class RefreshScheduler {
        public long nextRefreshTime;
    }

    public interface TokenListener {
        void onTokenChanged();
    }
}
