/*
 * Starts the AppLovin SDK and holds the caller's continuation until the SDK's callback arrives,
 * and can also mute the SDK's ads. initialize wraps the continuation in a k_2 and sets user
 * consent. It builds a configuration from the SDK key resource, the "max" mediation provider and,
 * when debug data supplies them, test advertising IDs. It then starts the SDK with an
 * AppLovinInitListener that holds the k_2. The k_2 is shared only between this method and that
 * listener.
 */
package ads.init;

import F.o_2;

import Gc.G_2;

import android.os.BaseBundle;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.welmelor.viewer.R;
import com.welmelor.viewer.helper.ApplicationClass;

import qe.k_2;

public final class AppLovinInitializer extends AdProviderInitializer {
    public AppLovinInitializer(ApplicationClass applicationClass, config.AppConfiguration configuration) {
        super(applicationClass, configuration);
    }

    @Override
    public final Object initialize(InitContinuation continuation) {
        k_2 cancellable = new k_2<>(1, o_2.p(continuation));
        cancellable.q();
        // Consent is granted unconditionally, and it is set before initialize is called.
        AppLovinPrivacySettings.setHasUserConsent(true);
        ApplicationClass applicationClass = (ApplicationClass) this.application;
        AppLovinSdkInitializationConfiguration.Builder builder = AppLovinSdkInitializationConfiguration.builder(applicationClass.getString(R.string.applovin_sdk_key));
        builder.setMediationProvider("max");
        // Debug data may be null, and so may its test ID array. Either being absent leaves test
        // devices unset instead of failing.
        BaseBundle debugData = ((config.AppConfiguration) this.configuration).settings.getDebugData();
        if (debugData != null) {
            String[] testIds = debugData.getStringArray("test_advertising_ids");
            if (testIds != null) {
                builder.setTestDeviceAdvertisingIds(Hc.o_2.s0(testIds));
            }
        }
        AppLovinSdk sdk = AppLovinSdk.getInstance(applicationClass);
        sdk.initialize(builder.build(), new AppLovinInitListener(cancellable));
        // p() is read only after the listener has been registered. If p() yields
        // Lc.a_2.COROUTINE_SUSPENDED, that marker is passed up; any other value is replaced by
        // G_2.a.
        Object outcome = cancellable.p();
        return outcome == Lc.a_2.COROUTINE_SUSPENDED ? outcome : G_2.a;
    }

    @Override
    public final G_2 muteAds() {
        AppLovinSdk.getInstance((ApplicationClass) this.application).getSettings().setMuted(true);
        return G_2.a;
    }
}
