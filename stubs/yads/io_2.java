// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.dispatch4.MultiCaseRunnable.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class io_2 {
    public static void a(io_2 target, g9_2 value) {
    }
}
