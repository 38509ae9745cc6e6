// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.dispatch4.MultiTargetCallback.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class xo2 {
    public static boolean a(Object target, po2 value) {
        return false;
    }
}
