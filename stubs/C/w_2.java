// Stands in for an obfuscated camera-library set-up task (CameraX initInternal), run on the
// library's executor: when it has run, the completer is told the set-up finished.
package C;

import java.util.concurrent.Executor;

public final class w_2 implements Runnable {
    public final int kind;
    public final long startTime;
    public final B1.c_2.a_2 completer;
    public final y_2 cameraX;
    public final Object context;
    public final Executor executor;

    public w_2(int kind, long startTime, B1.c_2.a_2 completer, y_2 cameraX, Object context, Executor executor) {
        this.kind = kind;
        this.startTime = startTime;
        this.completer = completer;
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (completer != null) {
            completer.a(null);
        }
    }
}
