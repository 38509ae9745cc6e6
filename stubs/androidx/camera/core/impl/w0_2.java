// Stands in for CameraX's ReadableConfig under its R8 name androidx.camera.core.impl.w0_2: getConfig().
package androidx.camera.core.impl;

public interface w0_2 {
    O_2 getConfig();
}
