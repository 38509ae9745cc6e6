// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.capture.TaskRunner,
// app.tasks.TaggedCallback.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class qv2 {
    public static void a(km value) {
    }
}
