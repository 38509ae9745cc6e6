// Stand-in for the AppLovin MAX SDK entry point (com.applovin.sdk.AppLovinSdk).
// Only the members this app's code calls.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private AppLovinSdkConfiguration configuration;

    private AppLovinSdk() {
    }

    /** One SDK object for the process, as the real SDK keeps. */
    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    /**
     * There is no ad network behind this stand-in: initialization finishes at once (with nothing
     * to mediate) and the listener hears of it right away.
     */
    public void initialize(AppLovinSdkInitializationConfiguration initConfiguration, SdkInitializationListener listener) {
        if (configuration == null) {
            configuration = new AppLovinSdkConfiguration(initConfiguration);
        }
        if (listener != null) {
            // This runs on the caller's thread before initialize returns; AppLovin's SDK calls it
            // on the main thread once its setup finishes.
            listener.onSdkInitialized(configuration);
        }
    }

    /** The mediation debugger lists ad networks; with none here there is nothing to open. */
    public void showMediationDebugger() {
        Log.i("AppLovinSdk", "Mediation debugger: no ad networks in this build");
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
