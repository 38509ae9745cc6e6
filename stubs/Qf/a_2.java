// Stands in for the renamed Timber logging facade: a is the Forest (b_2). p(tag) sets a one-shot
// tag for the next call; a/g log a debug message, l a warning, c/d/e an error (android.util.Log).
package Qf;

import android.util.Log;

public final class a_2 {
    public static final b_2 a = new b_2();

    public static final class b_2 {
        private final ThreadLocal<String> explicitTag = new ThreadLocal<>();

        private String tag() {
            String tag = explicitTag.get();
            explicitTag.remove();
            return tag != null ? tag : "Timber";
        }

        public b_2 p(String tag) {
            explicitTag.set(tag);
            return this;
        }

        public void a(String message) {
            Log.d(tag(), message);
        }

        public void g(String message) {
            Log.d(tag(), message);
        }

        public void l(Throwable t, String message) {
            Log.w(tag(), message, t);
        }

        public void c(String message) {
            Log.e(tag(), message);
        }

        public void d(Throwable t) {
            Log.e(tag(), Log.getStackTraceString(t));
        }

        public void e(Throwable t, String message) {
            Log.e(tag(), message, t);
        }
    }
}
