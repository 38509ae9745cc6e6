// Stands in for CameraX's ImageReaderProxy under its R8 name androidx.camera.core.impl.d0_2:
// a() acquires the latest image (null when none), a_2 its image-available listener (b).
package androidx.camera.core.impl;

import java.util.ArrayDeque;

import androidx.camera.core.c_2;

public class d0_2 {
    public interface a_2 {
        void b(d0_2 reader);
    }

    private final ArrayDeque<c_2> images = new ArrayDeque<>();
    private a_2 listener;

    public void setListener(a_2 listener) {
        this.listener = listener;
    }

    public void offer(c_2 image) {
        synchronized (images) {
            images.add(image);
        }
        if (listener != null) listener.b(this);
    }

    public c_2 a() {
        synchronized (images) {
            c_2 latest = images.pollLast();
            while (!images.isEmpty()) images.poll().close();
            return latest;
        }
    }
}
