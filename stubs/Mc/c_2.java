// Stands in for the renamed kotlin.coroutines.jvm.internal.ContinuationImpl (extends the real one),
// the base of the state-machine continuations of suspend functions.
package Mc;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public c_2(Continuation continuation) {
        super((Continuation<Object>) continuation);
    }
}
