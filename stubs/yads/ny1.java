// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.core2.CallbackAdapter,
// app.dispatch3.CallbackDispatcher.
// Here a message is never handled here.
package yads;

public class ny1 {
    public static boolean b(ny1 target, l12 message) {
        return false;
    }

    public static boolean d(ny1 target, l12 message) {
        return false;
    }
}
