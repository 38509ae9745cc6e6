/*
 * Saved state for one suspended call of a PhShimmerBannerAdView method: the resumed result, a
 * label word and a held view reference, kept between suspension and resumption.
 */
package ads.banner;

import com.telriro.ads.banner.PhShimmerBannerAdView;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telriro.ads.banner.PhShimmerBannerAdView", f = "PhShimmerBannerAdView.kt", l = {71}, m = "loadAdViewInfo")
public final class LoadAdViewInfoContinuation extends ContinuationImpl {
    public PhShimmerBannerAdView L$0;
    public int label;
    public Object result;
    public final PhShimmerBannerAdView this$0;

    public LoadAdViewInfoContinuation(PhShimmerBannerAdView phShimmerBannerAdView, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = phShimmerBannerAdView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, then re-enters this$0.f with
        // this same object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.f(this);
    }
}
