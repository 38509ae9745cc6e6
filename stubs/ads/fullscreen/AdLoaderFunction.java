// Stand-in for the premium-helper SDK's full-screen ad provider (named ads.fullscreen.AdLoaderFunction
// in the tree): load (loadFullscreenAd) and await (waitForFullscreenAd), with their states kept in
// LoadFullscreenAdContinuation and WaitForFullscreenAdContinuation. No ad service is reached: a load
// is answered later on the main thread with no ad, the failed load is reported (Ad_load_error), and
// both give null.
package ads.fullscreen;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public class AdLoaderFunction<T, R> {

    /** loadFullscreenAd: the loaded ad, null because no ad can be loaded. */
    public Object load(Object activity, Object adUnit, Object listener, Continuation<?> continuation) {
        LoadFullscreenAdContinuation state;
        if (continuation instanceof LoadFullscreenAdContinuation && (((LoadFullscreenAdContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (LoadFullscreenAdContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new LoadFullscreenAdContinuation(this, (Mc.c_2) continuation);
        }
        if (state.label == 0) {
            state.L$0 = this;
            state.label = 1;
            Continuation<Object> answer = (Continuation<Object>) (Continuation<?>) state;
            new Handler(Looper.getMainLooper()).post(() -> answer.resumeWith(kotlin.Unit.INSTANCE));
            return Lc.a_2.COROUTINE_SUSPENDED;
        }
        ResultKt.throwOnFailure(state.result);
        new app.ui.viewer.LazyBinder(new Bundle(), 4).invoke();
        return null;
    }

    /** waitForFullscreenAd: the ad once loaded within timeoutMillis, null because none is. */
    public Object await(long timeoutMillis, Continuation<?> continuation) {
        WaitForFullscreenAdContinuation state;
        if (continuation instanceof WaitForFullscreenAdContinuation && (((WaitForFullscreenAdContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (WaitForFullscreenAdContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new WaitForFullscreenAdContinuation(this, continuation);
        }
        if (state.label == 0) {
            state.label = 1;
            return load(null, null, null, state);
        }
        ResultKt.throwOnFailure(state.result);
        return state.result;
    }
}
