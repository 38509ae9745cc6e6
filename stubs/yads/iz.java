// Stand-in for an internal class of the Yandex mobile ads SDK, called by app.capture.MultiHandler,
// splash.MultiRoleHandler, splash.SplashCallbacks.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public interface iz {
    void accept(Object value);
}
