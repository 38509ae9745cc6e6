/*
 * Starts the Google Mobile Ads SDK in the same pattern as the AppLovin initializer. A k_2 wraps
 * the caller's continuation and is handed to a MobileAdsInitListener passed to
 * MobileAds.initialize. The method returns Lc.a_2.COROUTINE_SUSPENDED when p() yields it, and
 * G_2.a otherwise.
 */
package ads.init;

import F.o_2;

import Gc.G_2;

import com.welmelor.viewer.helper.ApplicationClass;
import com.google.android.gms.ads.MobileAds;

import qe.k_2;

public final class MobileAdsInitializer extends AdProviderInitializer {
    public MobileAdsInitializer(ApplicationClass applicationClass, config.AppConfiguration configuration) {
        super(applicationClass, configuration);
    }

    @Override
    public final Object initialize(InitContinuation continuation) {
        k_2 cancellable = new k_2<>(1, o_2.p(continuation));
        cancellable.q();
        MobileAds.initialize((ApplicationClass) this.application, new MobileAdsInitListener(cancellable));
        Object outcome = cancellable.p();
        return outcome == Lc.a_2.COROUTINE_SUSPENDED ? outcome : G_2.a;
    }

    @Override
    public final G_2 muteAds() {
        // Muting goes through a static, app-wide MobileAds call, not through settings on an SDK
        // instance.
        MobileAds.setAppMuted(true);
        return G_2.a;
    }
}
