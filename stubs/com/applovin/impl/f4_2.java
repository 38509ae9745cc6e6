// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.f4_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl;

import android.webkit.WebView;

public class f4_2 {
    public static void e(f4_2 target, WebView webView) {
    }

    public static void b(f4_2 target, String value) {
    }

}
