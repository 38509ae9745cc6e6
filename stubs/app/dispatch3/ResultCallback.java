// Stands in for Guava's FutureCallback (renamed): the success or failure of a future.
package app.dispatch3;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
