// Stands in for CameraX's Logger (renamed): debug and warn lines to the Android log.
package app.core;

import android.util.Log;

public final class CameraLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
