// Stands in for CameraX's Config under an app name (the same as androidx.camera.core.impl.O_2).
package app.camera;

public interface Config extends androidx.camera.core.impl.O_2 {
}
