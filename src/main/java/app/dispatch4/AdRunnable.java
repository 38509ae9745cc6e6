/*
 * Wraps one of two deferred calls as a Runnable, so the call can be handed to anything that
 * accepts a Runnable. The kind chosen at construction picks the call. The target and three
 * argument slots are stored as Object and cast back to the types that call needs only when run
 * executes.
 */
package app.dispatch4;

import android.app.Activity;
import android.net.Uri;

import com.applovin.impl.f1_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import yads.bn1;
import yads.cn1;
import yads.hm1;
import yads.ym1;

public final class AdRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public AdRunnable(int kind, Object target, Object arg1, Object arg2, Object arg3) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        // Kind 0 calls a on the bn1 target with its three arguments, and every other kind goes to
        // the static f1_2.d. A kind that does not match the stored objects fails with
        // ClassCastException inside run, not at construction.
        switch (kind) {
            case 0: {
                ym1 callback = (ym1) this.arg2;
                hm1 networkAd = (hm1) this.arg3;
                ((bn1) this.target).a((cn1) this.arg1, callback, networkAd);
                return;
            }
            default: {
                f1_2.d((f1_2) this.target, (AppLovinNativeAdImpl) this.arg1, (Activity) this.arg2, (Uri) this.arg3);
                return;
            }
        }
    }
}
