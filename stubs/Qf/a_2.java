// Stands in for the renamed Timber logging facade: a is the Forest (b_2). p(tag) sets a one-shot
// tag for the next call; a/g log a debug message, l a warning, c/d/e an error (android.util.Log), each
// also kept in lines.
package Qf;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class a_2 {
    public static final b_2 a = new b_2();

    public static final class b_2 {
        private final ThreadLocal<String> explicitTag = new ThreadLocal<>();

        /** What was logged, "tag: message" a line: the premium-helper logs screen shows it. */
        public final List<String> lines = Collections.synchronizedList(new ArrayList<>());

        /**
         * Every call goes straight to android.util.Log and to lines. Timber logs nothing until a
         * tree is planted, and its debug tree uses the calling class as the default tag rather
         * than "Timber".
         */
        private String tag(String message) {
            String tag = explicitTag.get();
            explicitTag.remove();
            tag = tag != null ? tag : "Timber";
            lines.add(tag + ": " + message);
            return tag;
        }

        public b_2 p(String tag) {
            explicitTag.set(tag);
            return this;
        }

        public void a(String message) {
            Log.d(tag(message), message);
        }

        public void g(String message) {
            Log.d(tag(message), message);
        }

        public void l(Throwable t, String message) {
            Log.w(tag(message), message, t);
        }

        public void c(String message) {
            Log.e(tag(message), message);
        }

        public void d(Throwable t) {
            String message = Log.getStackTraceString(t);
            Log.e(tag(message), message);
        }

        public void e(Throwable t, String message) {
            Log.e(tag(message), message, t);
        }
    }
}
