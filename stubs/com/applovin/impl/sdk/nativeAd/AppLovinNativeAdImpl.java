// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.h5_2;

public class AppLovinNativeAdImpl {
    public static Object a(AppLovinNativeAdImpl target, h5_2 value) {
        return Boolean.FALSE;
    }

    public static void g(AppLovinNativeAdImpl target) {
    }

    public static Object v(AppLovinNativeAdImpl target, h5_2 value) {
        return Boolean.FALSE;
    }

}
