// Stands in for CameraX's ZslControlImpl (renamed): imageBuffer keeps the latest frames for zero-shutter-lag capture.
package app.camera;

import androidx.camera.core.c_2;
import java.util.ArrayDeque;

public class ZslController {
    public final ImageBuffer imageBuffer = new ImageBuffer();

    public static class ImageBuffer {
        /**
         * Unbounded here. CameraX's ring buffer drops the oldest frames once it is full.
         */
        public final ArrayDeque<c_2> images = new ArrayDeque<>();

        public synchronized void enqueue(c_2 image) {
            images.add(image);
        }
    }
}
