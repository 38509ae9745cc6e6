// Stands in for media3's Log (renamed): log(tag, message) writes to the Android log.
package media;

import android.util.Log;

public final class Logger {
    public static void log(String tag, String message) {
        Log.w(tag, message);
    }
}
