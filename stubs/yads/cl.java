// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.capture.UiTaskRunnable, app.dispatch4.ActionRunnable, app.dispatch4.CallbackRunnable,
// app.tasks.DispatchTask.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class cl {
    public void b(mx0 message, va0 error) {
    }

    public void c(pa0 source) {
    }

    public void c(Exception error) {
    }

    public void d(Exception error) {
    }
}
