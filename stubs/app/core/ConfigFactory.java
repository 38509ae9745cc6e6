// Stands in for CameraX's ExtendableBuilder under an app name: the builder's mutable config.
package app.core;

import androidx.camera.core.impl.i0_2;

public interface ConfigFactory<T> {
    i0_2 getMutableConfig();
}
