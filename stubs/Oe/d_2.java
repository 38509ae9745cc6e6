// Stands in for the renamed okhttp3.CacheControl (wraps the real one): n is FORCE_CACHE; a_2 is
// its Builder (b(value, unit) maxAge, a() build); toString() is the header value.
package Oe;

import java.util.concurrent.TimeUnit;
import okhttp3.CacheControl;

public final class d_2 {
    public static final d_2 n = new d_2(CacheControl.FORCE_CACHE);

    public final CacheControl cacheControl;

    public d_2(CacheControl cacheControl) {
        this.cacheControl = cacheControl;
    }

    @Override
    public String toString() {
        return cacheControl.toString();
    }

    public static final class a_2 {
        private final CacheControl.Builder builder = new CacheControl.Builder();

        public a_2() {
        }

        public a_2 b(int maxAge, TimeUnit unit) {
            builder.maxAge(maxAge, unit);
            return this;
        }

        public d_2 a() {
            return new d_2(builder.build());
        }
    }
}
