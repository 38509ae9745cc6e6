// Stands in for kotlinx.coroutines.CancellableContinuationImpl under its R8 name qe.k_2 (extends the real one):
// ctor(resumeMode, delegate), q() initCancellability, p() getResult.
package qe;

import kotlin.coroutines.Continuation;

public class k_2<T> extends kotlinx.coroutines.CancellableContinuationImpl<T> {
    public k_2(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    public void q() {
        initCancellability();
    }

    public Object p() {
        return getResult();
    }
}
