// Stand-in for an internal class of the Yandex mobile ads SDK, called by
// app.dispatch4.ForwardingListener.
// Only the members those callers use; nothing is loaded or shown.
package yads;

import java.util.HashMap;
import java.util.Map;

public class ry {
    private final Map<Object, Object[]> results = new HashMap<>();

    public void a(Object key, mo adError, s63 negotiation) {
        results.put(key, new Object[] {adError, negotiation});
    }
}
