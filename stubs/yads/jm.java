// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.capture.DeferredRunnable, app.core.ActionRunnable, app.core.TypedRunnable.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class jm {
    public static void c(jm target) {
    }

    public static void a(jm target, j5_2 value) {
    }

    public static void a(jm target, l4_2 value) {
    }
}
