// Stands in for the renamed retrofit2.Retrofit (wraps the real one): b(service) is create(service).
// b_2 is its Builder: b(url) baseUrl, a(factory) addConverterFactory, field b the client, c() build.
// Service methods may return Cf.b_2<T> (adapted from the real retrofit2.Call<T>).
package Cf;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class A_2 {
    public final Retrofit retrofit;

    public A_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class b_2 {
        public Oe.x_2 b;
        private String baseUrl;
        private final List<Converter.Factory> converterFactories = new ArrayList<>();

        public b_2() {
        }

        public b_2 b(String url) {
            this.baseUrl = url;
            return this;
        }

        public b_2 a(Converter.Factory factory) {
            converterFactories.add(factory);
            return this;
        }

        public A_2 c() {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
            if (b != null) {
                builder.client(b.client);
            }
            for (Converter.Factory factory : converterFactories) {
                builder.addConverterFactory(factory);
            }
            builder.addCallAdapterFactory(new CallFactory());
            return new A_2(builder.build());
        }
    }

    /** Adapts the real retrofit2.Call<T> of a service method to the b_2<T> it returns. */
    static final class CallFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != Cf.b_2.class) {
                return null;
            }
            // A raw b_2 return type throws ClassCastException here, where Retrofit's default
            // adapter throws IllegalArgumentException for an unparameterized Call.
            final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Cf.b_2<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public Cf.b_2<Object> adapt(Call<Object> call) {
                    return new Cf.b_2<>(call);
                }
            };
        }
    }
}
