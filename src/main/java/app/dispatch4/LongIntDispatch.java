/*
 * Holds a consumer, a long and an int, then passes them in that order with each af_2 event to
 * kb0.a.
 */
package app.dispatch4;

import yads.af_2;
import yads.kb0;
import yads.mf1;
import yads.ye_2;

public final class LongIntDispatch implements mf1 {
    public final ye_2 consumer;
    public final long value;
    public final int count;
    public LongIntDispatch(int count, long value, ye_2 consumer) {
        this.consumer = consumer;
        this.value = value;
        this.count = count;
    }

    @Override
    public final void invoke(Object event) {
        kb0.a(this.consumer, this.value, this.count, (af_2) event);
    }
}
