// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.dispatch4.MultiCaseRunnable, app.dispatch4.UiUpdateRunnable, app.tasks.GenericTask.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class g9_2 {
}
