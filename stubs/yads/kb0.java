// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.core.MultiCallback,
// app.dispatch4.BoolIntDispatch, app.dispatch4.ConsentFormCallback, app.dispatch4.ConsumerDispatch,
// app.dispatch4.IntBoolDispatch, app.dispatch4.LongIntDispatch,
// app.dispatch4.PreferenceActionListener, app.dispatch4.TracedConsumer, app.tasks2.DeferredTask,
// splash.SplashCallbacks.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class kb0 {
    public static void a(ye_2 consumer, pa0 source, af_2 event) {
    }

    public static void a(ye_2 consumer, oj3 request, af_2 event) {
    }

    public static void a(ye_2 consumer, String key, af_2 event) {
    }

    public static void a(ye_2 consumer, int count, boolean flag, af_2 event) {
    }

    public static void a(ye_2 consumer, long value, int count, af_2 event) {
    }

    public static void a(ye_2 consumer, jm1 value, af_2 event) {
    }

    public static void a(ye_2 consumer, ee2 value, af_2 event) {
    }

    public static void b(ye_2 consumer, pa0 source, af_2 event) {
    }

    public static void b(ye_2 consumer, af_2 event) {
    }

    public static void b(ye_2 consumer, boolean flag, int count, af_2 event) {
    }

    public static void c(ye_2 consumer, af_2 event) {
    }

    public static void d(ye_2 consumer, af_2 event) {
    }

    public void d() {
    }
}
