/*
 * A Vc.a_2 callback whose invoke result depends on classId. Id 1 yields P4.h_2$a.a, and any id
 * other than 0 or 1 builds a new client from a Gson converter, a base URL and a configured Oe.x_2.
 */
package app.ui.viewer;

import com.welmelor.viewer.ui.AiPdfSummary;
import com.google.gson.Gson;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ServiceFactory implements Vc.a_2 {
    public final int classId;

    public ServiceFactory(int i) {
        this.classId = i;
    }

    public ServiceFactory(AiPdfSummary summary) {
        // An instance built with this constructor always takes the default branch of invoke.
        this.classId = 2;
    }

    @Override
    public final Object invoke() {
        // Case 0 returns ve.q_2.a.E0().
        switch (this.classId) {
            case 0:
                return ve.q_2.a.E0();
            case 1:
                return P4.h_2$a.a;
            default:
                // Builds the summary API client with a lenient Gson converter and 60 second timeouts.
                com.google.gson.e_2 gsonBuilder = new com.google.gson.e_2();
                com.google.gson.s_2 strictness = com.google.gson.s_2.LENIENT;
                Objects.requireNonNull(strictness);
                gsonBuilder.k = strictness;
                Gson gson = gsonBuilder.a();
                Cf.A_2.b_2 retrofitBuilder = new Cf.A_2.b_2();
                // The base URL is read from the summary.baseUrl system property, with a fixed
                // fallback when that property is unset.
                retrofitBuilder.b(System.getProperty("summary.baseUrl", "https://api.example/"));
                retrofitBuilder.a(new Df.a_2(gson));
                Oe.x_2.a_2 clientBuilder = new Oe.x_2().b();
                clientBuilder.a(new api.ResponseLoggingInterceptor());
                TimeUnit timeUnit = TimeUnit.SECONDS;
                clientBuilder.b(60L, timeUnit);
                clientBuilder.c(60L, timeUnit);
                clientBuilder.d(60L, timeUnit);
                // The configured builder becomes a new Oe.x_2 stored in field b, and c() is then
                // called to build the returned object.
                retrofitBuilder.b = new Oe.x_2(clientBuilder);
                return retrofitBuilder.c();
        }
    }
}
