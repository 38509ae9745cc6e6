// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.adview.a_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl.adview;

import android.webkit.WebView;

public class a_2 {
    public static void d(WebView webView) {
    }

    public static void o(a_2 target, String first, String second) {
    }

    public static void t(a_2 target, WebView webView) {
    }

    public static void u(a_2 target) {
    }

}
