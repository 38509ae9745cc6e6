// Stand-in for the AppLovin MAX SDK configuration handed to the init listener (com.applovin.sdk.AppLovinSdkConfiguration).
// Only the members this app's code calls.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    private final AppLovinSdkInitializationConfiguration initConfiguration;

    AppLovinSdkConfiguration(AppLovinSdkInitializationConfiguration initConfiguration) {
        this.initConfiguration = initConfiguration;
    }
}
