// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.dispatch4.ForwardingListener.
// Only the members those callers use; nothing is loaded or shown.
package yads;

public interface zm1 {
    void a(mo adError, s63 negotiation);
}
