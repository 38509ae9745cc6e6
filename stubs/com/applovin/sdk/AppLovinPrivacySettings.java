// Stand-in for the AppLovin MAX SDK privacy settings (com.applovin.sdk.AppLovinPrivacySettings).
// Only the members this app's code calls.
package com.applovin.sdk;

public final class AppLovinPrivacySettings {
    private static boolean hasUserConsent;

    /**
     * This takes no Context here, unlike AppLovin's setHasUserConsent(boolean, Context).
     */
    public static void setHasUserConsent(boolean consent) {
        hasUserConsent = consent;
    }
}
