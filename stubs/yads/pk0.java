// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.capture.UiTaskRunnable, app.dispatch4.ActionRunnable, app.dispatch4.MultiTaskRunnable,
// app.tasks.DispatchTask, app.tasks.GenericTask.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class pk0 {
}
