// Stands in for the renamed retrofit2.Response (wraps the real one): a the raw HTTP response
// (a.f() = isSuccessful), b the converted body; response the real one.
package Cf;

import retrofit2.Response;

public final class z_2<T> {
    public final Oe.E_2 a;
    public final T b;
    public final Response<T> response;

    public z_2(Response<T> response) {
        this.a = new Oe.E_2(response.raw());
        this.b = response.body();
        this.response = response;
    }
}
