// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.dispatch4.ByteArrayComparator, app.dispatch4.KeyComparator.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class b13 {
    public static int a(a13 first, a13 second) {
        return 0;
    }

    public static int b(a13 first, a13 second) {
        return 0;
    }
}
