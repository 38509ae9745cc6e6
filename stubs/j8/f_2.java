// Stands in for Crashlytics' Logger under the R8 name j8.f_2: a the instance, b debug, d warning.
package j8;

import android.util.Log;

public final class f_2 {
    public static final f_2 a = new f_2("FirebaseCrashlytics");

    private final String tag;

    public f_2(String tag) {
        this.tag = tag;
    }

    public void b(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, message, null);
    }

    public void d(String message, Throwable error) {
        // Crashlytics' Logger writes warnings even if Log.isLoggable refuses; this stub does not.
        if (Log.isLoggable(tag, Log.WARN)) Log.w(tag, message, error);
    }
}
