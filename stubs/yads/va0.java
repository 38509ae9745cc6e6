// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.dispatch4.CallbackRunnable, app.dispatch4.MultiActionRunnable.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class va0 {
}
