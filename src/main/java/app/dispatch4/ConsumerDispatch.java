/*
 * Forwards an af_2 event together with a stored consumer to one of two static kb0 methods. The
 * kind chosen at construction selects the method.
 */
package app.dispatch4;

import yads.af_2;
import yads.kb0;
import yads.mf1;
import yads.ye_2;

public final class ConsumerDispatch implements mf1 {
    public final int kind;
    public final ye_2 consumer;
    public ConsumerDispatch(ye_2 consumer, int kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final void invoke(Object event) {
        // Kind 0 routes to kb0.b, and every other value, not just 1, routes to kb0.d.
        switch (kind) {
            case 0: {
                kb0.b(consumer, (af_2) event);
                return;
            }
            default: {
                kb0.d(consumer, (af_2) event);
                return;
            }
        }
    }
}
