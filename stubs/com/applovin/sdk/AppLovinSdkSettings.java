// Stand-in for the AppLovin MAX SDK settings (com.applovin.sdk.AppLovinSdkSettings).
// Only the members this app's code calls.
package com.applovin.sdk;

public final class AppLovinSdkSettings {
    private boolean muted;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
