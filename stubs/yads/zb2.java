// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.tasks.CallbackTask.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class zb2 {
    public static void a(zb2 target) {
    }
}
