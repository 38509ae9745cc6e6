// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.core2.ActionRunner.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class ut1 {
    public static void a(l00 value) {
    }
}
