// Stands in for the renamed okhttp3.Request (wraps the real one); a_2 is its Builder (f url,
// c(name, value) header, field c the headers with f(name) = remove all, b() build).
package Oe;

import okhttp3.Request;

public final class z_2 {
    public final Request request;

    public z_2(Request request) {
        this.request = request;
    }

    public static final class a_2 {
        public final Request.Builder builder = new Request.Builder();
        public final b_3 c = new b_3(builder);

        public a_2() {
        }

        public a_2 f(String url) {
            builder.url(url);
            return this;
        }

        public a_2 c(String name, String value) {
            builder.header(name, value);
            return this;
        }

        public z_2 b() {
            return new z_2(builder.build());
        }
    }

    public static final class b_3 {
        private final Request.Builder builder;

        b_3(Request.Builder builder) {
            this.builder = builder;
        }

        public b_3 f(String name) {
            builder.removeHeader(name);
            return this;
        }
    }
}
