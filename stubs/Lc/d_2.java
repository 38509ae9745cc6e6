// Stands in for kotlin's coroutine made from a suspend block with a non-empty context
// (IntrinsicsJvm createCoroutineFromSuspendFunction): the first resume runs block(receiver, this).
package Lc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class d_2 extends Mc.a_2 {
    private final CoroutineContext context;
    private final Function2 block;
    private final Object receiver;
    private int label;

    @SuppressWarnings("unchecked")
    public d_2(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super((Continuation<Object>) completion);
        this.context = context;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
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
