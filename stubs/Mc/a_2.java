// Stands in for the renamed kotlin.coroutines.jvm.internal.BaseContinuationImpl (extends the real one).
package Mc;

import kotlin.coroutines.Continuation;

public abstract class a_2 extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
    public a_2(Continuation<Object> completion) {
        super(completion);
    }
}
