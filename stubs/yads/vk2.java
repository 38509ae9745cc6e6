// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.capture.ActionTask,
// app.core.TaskRunnable.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class vk2 {
    public static void c(vk2 target) {
    }

    public static void a(n7_2 value, vk2 target) {
    }
}
