// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.sdk.AppLovinAdServiceImpl); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinAdServiceImpl {
    public static void e(AppLovinAdLoadListener listener, b_2 ad) {
    }

}
