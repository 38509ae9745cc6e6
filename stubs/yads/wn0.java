// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.capture.CallbackAdapter, app.capture.CompleterAdapter, app.tasks.TaggedCallback,
// app.tasks.TaggedListener, splash.SplashCallbacks.
// Only the members those callers use; nothing is loaded or shown.
package yads;

import java.util.List;

public class wn0 {
    public static void a(oj3 target, me2 value) {
    }

    public static void a(ts1 target, me2 value) {
    }

    public static void a(ig0 target, me2 value) {
    }

    @SuppressWarnings("unchecked")
    public static void a(List list, me2 value) {
        list.add(value);
    }

    public static void a(q20 target, me2 value) {
    }
}
