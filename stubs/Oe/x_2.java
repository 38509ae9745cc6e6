// Stands in for the renamed okhttp3.OkHttpClient (wraps the real one): b() is newBuilder(); a_2 is
// its Builder (a addInterceptor, b connectTimeout, c readTimeout, d writeTimeout).
package Oe;

import java.util.concurrent.TimeUnit;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class x_2 {
    public final OkHttpClient client;

    public x_2() {
        this.client = new OkHttpClient();
    }

    public x_2(a_2 builder) {
        this.client = builder.builder.build();
    }

    public a_2 b() {
        return new a_2(client.newBuilder());
    }

    public static final class a_2 {
        public final OkHttpClient.Builder builder;

        public a_2(OkHttpClient.Builder builder) {
            this.builder = builder;
        }

        public a_2 a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        public a_2 b(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public a_2 c(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        public a_2 d(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }
    }
}
