// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.capture.TaskRunner.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class ov2 {
    public static void a(qv2 value) {
    }
}
