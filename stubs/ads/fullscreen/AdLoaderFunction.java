// Stand-in for the premium-helper SDK's full-screen ad provider (named ads.fullscreen.AdLoaderFunction
// in the tree): load (loadFullscreenAd) and await (waitForFullscreenAd). No ad service is reached,
// so no ad is loaded: both give null.
package ads.fullscreen;

import kotlin.coroutines.Continuation;

public class AdLoaderFunction<T, R> {

    /** loadFullscreenAd: the loaded ad, null because no ad can be loaded. */
    public Object load(Object activity, Object adUnit, Object listener, Continuation<?> continuation) {
        return null;
    }

    /** waitForFullscreenAd: the ad once loaded within timeoutMillis, null because none is. */
    public Object await(long timeoutMillis, Continuation<?> continuation) {
        return null;
    }
}
