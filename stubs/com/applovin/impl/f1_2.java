// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.f1_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl;

import android.app.Activity;
import android.net.Uri;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

public class f1_2 {
    public static void b(f1_2 target, g1_2 payload, Object extra) {
    }

    public static void d(f1_2 target, AppLovinNativeAdImpl ad, Activity activity, Uri uri) {
    }

}
