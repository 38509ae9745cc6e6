// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.core.MultiCallback,
// app.dispatch4.BoolIntDispatch, app.dispatch4.ConsentFormCallback, app.dispatch4.ConsumerDispatch,
// app.dispatch4.IntBoolDispatch, app.dispatch4.LongIntDispatch,
// app.dispatch4.PreferenceActionListener, app.dispatch4.TracedConsumer, splash.SplashCallbacks.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class af_2 {
}
