// Stands in for kotlin's RestrictedContinuationImpl wrapper of a completion with an empty
// context (IntrinsicsJvm createSimpleCoroutineForSuspendFunction): hands the result on.
package Lc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class e_2 extends Mc.a_2 {
    /**
     * Unlike kotlin's RestrictedContinuationImpl, no EmptyCoroutineContext check on completion is
     * made here.
     */
    @SuppressWarnings("unchecked")
    public e_2(Continuation completion) {
        super((Continuation<Object>) completion);
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
