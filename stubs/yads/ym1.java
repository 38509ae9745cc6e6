// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.dispatch4.AdRunnable.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class ym1 {
}
