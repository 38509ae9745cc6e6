/*
 * Holds a consumer, a flag and a count, then passes them with each af_2 event to kb0.b. The flag
 * goes before the count there, unlike the constructor order.
 */
package app.dispatch4;

import yads.af_2;
import yads.kb0;
import yads.mf1;
import yads.ye_2;

public final class IntBoolDispatch implements mf1 {
    public final ye_2 consumer;
    public final boolean flag;
    public final int count;
    public IntBoolDispatch(int count, ye_2 consumer, boolean flag) {
        this.consumer = consumer;
        this.flag = flag;
        this.count = count;
    }

    @Override
    public final void invoke(Object event) {
        kb0.b(this.consumer, this.flag, this.count, (af_2) event);
    }
}
