// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.core2.TaskRunner.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class pp2 {
    public void b() {
    }
}
