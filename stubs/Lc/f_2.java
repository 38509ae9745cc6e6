// Stands in for kotlin's ContinuationImpl wrapper of a completion with a non-empty context
// (IntrinsicsJvm createSimpleCoroutineForSuspendFunction): hands the result on.
package Lc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class f_2 extends Mc.a_2 {
    private final CoroutineContext context;

    @SuppressWarnings("unchecked")
    public f_2(Continuation completion, CoroutineContext context) {
        super((Continuation<Object>) completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
