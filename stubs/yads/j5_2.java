// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.capture.UiTaskRunnable, app.core.ActionRunnable, app.dispatch4.UiUpdateRunnable.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class j5_2 {
}
