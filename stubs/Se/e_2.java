// Stands in for okhttp3's RealCall (wraps the real call of a client for a request): execute(),
// f(callback) = enqueue, cancel().
package Se;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class e_2 implements Oe.e_2 {
    public final Call call;

    public e_2(Oe.x_2 client, Oe.z_2 request) {
        this.call = client.client.newCall(request.request);
    }

    public Oe.E_2 execute() throws IOException {
        return new Oe.E_2(call.execute());
    }

    public void f(final Oe.f_2 callback) {
        final e_2 self = this;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                callback.onFailure(self, e);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                callback.onResponse(self, new Oe.E_2(response));
            }
        });
    }

    @Override
    public void cancel() {
        call.cancel();
    }
}
