/*
 * Resumes the fullscreen-ad provider's load call: invokeSuspend keeps the delivered value in
 * result and calls load again on the owning provider, passing itself as the continuation.
 */
package ads.fullscreen;

import za.j;

@Mc.e_2(c = "com.telriro.ads.fullscreen.FullscreenAdProvider", f = "FullscreenAdProvider.kt", l = 64, m = "loadFullscreenAd")
public final class LoadFullscreenAdContinuation extends Mc.c_2 {
    public AdLoaderFunction L$0;
    public int label;
    public Object result;
    public final AdLoaderFunction<Object, j> this$0;

    public LoadFullscreenAdContinuation(AdLoaderFunction provider, Mc.c_2 continuation) {
        super(continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE makes label negative but leaves its lower bits as they were,
        // so load can tell on re-entry that this object is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, null, this);
    }
}
