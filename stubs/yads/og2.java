// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.dispatch4.StringFilter.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public interface og2 {
    boolean apply(Object value);
}
