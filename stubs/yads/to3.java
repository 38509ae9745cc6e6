// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.dispatch4.FileNameComparator.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class to3 {
    public static int a(lo3 first, lo3 second) {
        return 0;
    }
}
