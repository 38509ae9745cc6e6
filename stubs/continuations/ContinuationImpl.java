// Stands in for the renamed kotlin.coroutines.jvm.internal.ContinuationImpl (extends the real one),
// the base of the state-machine continuations of suspend functions.
package continuations;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationImpl(Continuation continuation) {
        super((Continuation<Object>) continuation);
    }
}
