// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.core.TaskRunnable.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class n7_2 {
}
