/*
 * Passes the SDK's initialization callback on to a waiting k_2 object, which it resumes with G_2.a
 * once the SDK reports that it is ready.
 */
package ads.init;

import Gc.G_2;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import qe.k_2;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public final k_2 continuation;

    public AppLovinInitListener(k_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        k_2 cancellable = this.continuation;
        // A callback that arrives after the object has stopped being active is ignored rather than
        // resumed.
        if (cancellable.isActive()) {
            cancellable.resumeWith(G_2.a);
        }
    }
}
