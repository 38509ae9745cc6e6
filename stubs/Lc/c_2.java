// Stands in for kotlin's coroutine made from a suspend block with an empty context
// (IntrinsicsJvm createCoroutineFromSuspendFunction): the first resume runs block(receiver, this).
package Lc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class c_2 extends Mc.a_2 {
    private final Function2 block;
    private final Object receiver;
    private int label;

    /**
     * Unlike kotlin's RestrictedContinuationImpl, this constructor adds no check that completion's
     * context is EmptyCoroutineContext.
     */
    @SuppressWarnings("unchecked")
    public c_2(Function2 block, Object receiver, Continuation completion) {
        super((Continuation<Object>) completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                kotlin.ResultKt.throwOnFailure(result);
                return block.invoke(receiver, this);
            case 1:
                label = 2;
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
