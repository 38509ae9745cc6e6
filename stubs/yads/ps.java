// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.dispatch4.MultiCaseRunnable.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class ps {
    public static void a(ps target, g9_2 value) {
    }
}
