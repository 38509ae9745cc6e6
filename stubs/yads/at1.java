// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.core.ActionRunnable,
// app.core.TypedRunnable, app.dispatch4.MultiTaskRunnable, app.tasks.DispatchTask.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class at1 {
    public static void a(at1 target, java.util.Map values) {
    }

    public static void a(at1 target, eo2 value) {
    }

    public static void a(at1 target, Throwable error) {
    }

    public static void a(at1 target, String methodName, Throwable error) {
    }
}
