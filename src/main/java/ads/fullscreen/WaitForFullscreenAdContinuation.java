/*
 * Resumes the provider's wait-for-fullscreen-ad call: invokeSuspend saves the value it is resumed
 * with, marks label with the sign bit and re-enters await with itself as the continuation.
 */
package ads.fullscreen;

import za.j;

@Mc.e_2(c = "com.telriro.ads.fullscreen.FullscreenAdProvider", f = "FullscreenAdProvider.kt", l = 31, m = "waitForFullscreenAd$premium_helper_5_2_1_regularRelease")
public final class WaitForFullscreenAdContinuation extends Mc.c_2 {
    public int label;
    public Object result;
    public final AdLoaderFunction<Object, j> this$0;

    public WaitForFullscreenAdContinuation(AdLoaderFunction provider, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is always 0 here, so whatever await needs on resume has to come from
        // this object's label and result.
        return this.this$0.await(0L, this);
    }
}
