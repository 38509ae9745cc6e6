// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.dispatch4.KeyComparator.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class hf0 {
    public static int b(hf0 first, hf0 second) {
        return 0;
    }
}
