// Stands in for the renamed retrofit2.Call (wraps the real one): y0(callback) is enqueue.
package Cf;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class b_2<T> {
    public final Call<T> call;

    public b_2(Call<T> call) {
        this.call = call;
    }

    public void y0(final d_2<T> callback) {
        final b_2<T> self = this;
        // Callbacks run on OkHttp's thread, not Retrofit's Android main-thread executor.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                callback.b(self, new z_2<>(response));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                callback.a(self, t);
            }
        });
    }
}
