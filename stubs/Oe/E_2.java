// Stands in for the renamed okhttp3.Response (wraps the real one): f() isSuccessful, h the body,
// e the status code; closing it closes the real response.
package Oe;

import java.io.Closeable;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class E_2 implements Closeable {
    public final Response response;
    public final ResponseBody h;
    public final int e;

    public E_2(Response response) {
        this.response = response;
        this.h = response.body();
        this.e = response.code();
    }

    public boolean f() {
        return response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }
}
