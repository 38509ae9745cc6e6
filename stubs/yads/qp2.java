// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.tasks.CallbackTask.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class qp2 {
    public void b() {
    }
}
