// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.capture.CallbackAdapter, app.capture.CompleterAdapter, app.core2.CallbackAdapter,
// app.dispatch3.CallbackDispatcher.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class zn0 {
    public static void b(ce2 target, me2 value) {
    }

    public static void c(ce2 target, me2 value) {
    }

    public static void h(ce2 target, me2 value) {
    }

    public static void i(ce2 target, me2 value) {
    }
}
