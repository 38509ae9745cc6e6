// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.tasks.GenericTask.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class tc1 {
    public static void b(tc1 target, g9_2 value) {
    }
}
