// Stand-in for the AppLovin MAX SDK native ad view (obfuscated static c); no native ad is ever shown.
// Only the members this app's code calls.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void c(MaxNativeAdView view) {
    }
}
