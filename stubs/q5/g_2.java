// Stands in for Lottie's LottieCompositionCache under its R8 name q5.g_2: b the instance, a its LRU map by cache key.
package q5;

import androidx.collection.LruCache;

public final class g_2 {
    public static final g_2 b = new g_2();

    public final LruCache<String, k5.h_2> a = new LruCache<>(20);

    private g_2() {
    }
}
