// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.dispatch4.MultiCaseRunnable, app.dispatch4.TracedConsumer, splash.SplashCallbacks.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class oj3 {
}
