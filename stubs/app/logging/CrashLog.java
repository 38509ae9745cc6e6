// Stands in for Crashlytics' Logger (renamed): writes to the Android log under the Crashlytics tag.
package app.logging;

import android.util.Log;

public final class CrashLog {
    public static final CrashLog instance = new CrashLog();

    /**
     * Always logs, while Crashlytics skips debug unless Log.isLoggable allows it.
     */
    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message, Throwable throwable) {
        Log.w("FirebaseCrashlytics", message, throwable);
    }
}
