// Stands in for a library settable result (renamed): setResult or setException completes it.
package app.futures;

public interface ResultHolder {
    void setResult(Object result);

    void setException(Exception exception);
}
