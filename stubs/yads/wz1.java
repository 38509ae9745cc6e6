// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.dispatch3.RunnableTask, app.dispatch4.UiUpdateRunnable.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class wz1 {
    public static void a(wz1 target, j5_2 value) {
    }

    public static void c(wz1 target) {
    }
}
