// Stands in for a closable CameraX resource under its R8 name androidx.camera.core.e_2: f() closes it.
package androidx.camera.core;

public class e_2 {
    private boolean closed;

    public void f() {
        closed = true;
    }
}
