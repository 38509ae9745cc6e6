// Stand-in for a Vungle ads SDK internal class with an obfuscated name (com.vungle.ads.internal.ui.e_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;

public class e_2 {
    public static void a(e_2 target, WebView webView) {
    }

    public static void f(e_2 target, WebView webView) {
    }

    public static void i(e_2 target, WebView webView) {
    }

}
