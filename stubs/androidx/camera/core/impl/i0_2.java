// Stands in for CameraX's MutableConfig under its R8 name androidx.camera.core.impl.i0_2.
package androidx.camera.core.impl;

public interface i0_2 extends O_2 {
    void insertOption(String id, Object value);
}
