// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.t2_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

public class t2_2 {
    public static void D(AppLovinAdClickListener listener, AppLovinAd ad) {
    }

    public static void E(MaxAdReviewListener listener, String creativeId, MaxAd ad) {
    }

    public static void i(AppLovinNativeAdEventListener listener, AppLovinNativeAd ad) {
    }

}
