/*
 * Bridges the Mobile Ads completion callback to a suspended waiter: when initialization finishes,
 * the held continuation resumes with G_2.a.
 */
package ads.init;

import Gc.G_2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import qe.k_2;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {
    public final k_2 continuation;

    public MobileAdsInitListener(k_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        k_2 cancellable = this.continuation;
        // Skips the resume once the waiter is no longer active, for example after the caller was
        // cancelled.
        if (cancellable.isActive()) {
            // The InitializationStatus is not passed on; the waiter learns only that start-up
            // ended.
            cancellable.resumeWith(G_2.a);
        }
    }
}
