// Stands in for CameraX's ImageProxy under its R8 name androidx.camera.core.c_2: an image with its timestamp, closable.
package androidx.camera.core;

public class c_2 implements AutoCloseable {
    public final long timestamp;
    private boolean closed;

    public c_2(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void close() {
        closed = true;
    }
}
