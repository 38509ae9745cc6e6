/*
 * Captures a consumer, a count and a flag so that an event later passed to invoke reaches kb0.a
 * together with them. The event must be an af_2 or the cast throws.
 */
package app.dispatch4;

import yads.af_2;
import yads.kb0;
import yads.mf1;
import yads.ye_2;

public final class BoolIntDispatch implements mf1 {
    public final ye_2 consumer;
    public final int count;
    public final boolean flag;
    public BoolIntDispatch(int count, ye_2 consumer, boolean flag) {
        this.consumer = consumer;
        this.count = count;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object event) {
        kb0.a(this.consumer, this.count, this.flag, (af_2) event);
    }
}
