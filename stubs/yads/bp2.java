// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.dispatch4.MultiTargetCallback.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public interface bp2 {
    boolean a(po2 value);
}
