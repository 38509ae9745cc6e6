// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.capture.MultiHandler,
// app.capture.UiTaskRunnable, app.dispatch4.ActionRunnable, app.dispatch4.MultiTaskRunnable,
// app.tasks.DispatchTask, app.tasks.GenericTask, splash.MultiRoleHandler, splash.SplashCallbacks.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class ok0 {
    public void a(pk0 value) {
    }

    public void a(pk0 value, Exception error) {
    }

    public void b(pk0 value) {
    }

    public void c() {
    }

    public void c(pk0 value) {
    }

    public void d(pk0 value) {
    }
}
