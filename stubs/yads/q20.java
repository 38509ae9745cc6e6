// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.capture.CompleterAdapter.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public class q20 {
}
