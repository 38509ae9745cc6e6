// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.capture.CallbackAdapter, app.capture.CompleterAdapter, app.core.MultiCallback,
// app.core2.CallbackAdapter, app.dispatch3.CallbackDispatcher, app.dispatch4.BoolIntDispatch,
// app.dispatch4.ConsentFormCallback, app.dispatch4.ConsumerDispatch, app.dispatch4.IntBoolDispatch,
// app.dispatch4.LongIntDispatch, app.dispatch4.PreferenceActionListener,
// app.dispatch4.TracedConsumer, app.tasks.TaggedCallback, app.tasks.TaggedListener,
// splash.SplashCallbacks.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public interface mf1 {
    void invoke(Object value);
}
