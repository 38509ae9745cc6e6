// Stands in for a library resource (renamed): release() gives it back once its work has run.
package app.resources;

public interface Releasable {
    void release();
}
