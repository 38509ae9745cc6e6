// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.l8_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl;

import android.webkit.WebView;
import com.applovin.impl.sdk.network.e_2;
import com.applovin.sdk.AppLovinPostbackListener;

public class l8_2 {
    public static void a(l8_2 target, e_2 request, AppLovinPostbackListener listener) {
    }

    public static void e(l8_2 target, WebView webView) {
    }

}
