// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.capture.TaskRunnable,
// app.capture.TaskRunner, app.capture.UiTaskRunnable.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class tk2 {
    public static void a(tk2 target) {
    }

    public static void a(tk2 target, j5_2 value) {
    }

    public static void b(tk2 target) {
    }
}
