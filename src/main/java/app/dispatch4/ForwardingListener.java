/*
 * Adapts a zm1 callback by passing its error and negotiation values, prefixed with a fixed key, to
 * the ry store captured at construction.
 */
package app.dispatch4;

import yads.mo;
import yads.ry;
import yads.s63;
import yads.zm1;

public final class ForwardingListener implements zm1 {
    public final ry store;
    public final Object key;
    public ForwardingListener(ry store, Object key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public final void a(mo adError, s63 negotiation) {
        this.store.a(this.key, adError, negotiation);
    }
}
