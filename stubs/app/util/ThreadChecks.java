// Stands in for CameraX's Threads (renamed): checkMainThread fails off the main thread.
package app.util;

import android.os.Looper;

public final class ThreadChecks {
    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
