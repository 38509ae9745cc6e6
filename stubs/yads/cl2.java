// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.autofill.MultiAdapter.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class cl2 {
    public static mq0[] a() {
        return new mq0[0];
    }
}
