// Stand-in for the AppLovin MAX SDK native ad placer (obfuscated static c); no native ad is ever placed.
// Only the members this app's code calls.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {
    }
}
