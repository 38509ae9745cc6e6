// Stands in for the renamed retrofit2.Callback: b(call, response) onResponse, a(call, t) onFailure.
package Cf;

public interface d_2<T> {
    void b(b_2<T> call, z_2<T> response);

    void a(b_2<T> call, Throwable t);
}
