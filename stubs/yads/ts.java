// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.dispatch4.UiUpdateRunnable.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class ts {
    public static void b(ts target, g9_2 value) {
    }
}
