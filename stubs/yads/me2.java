// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.capture.CallbackAdapter, app.capture.CompleterAdapter, app.core2.CallbackAdapter,
// app.dispatch3.CallbackDispatcher, app.tasks.TaggedCallback, app.tasks.TaggedListener,
// splash.SplashCallbacks.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class me2 {
}
