// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.dispatch4.NewInstanceSupplier.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public interface y43 {
    Object get();
}
