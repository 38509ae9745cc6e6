// Stand-in for an AppLovin MAX SDK internal class with an obfuscated name (com.applovin.impl.w1_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.applovin.impl;

import com.applovin.impl.adview.g_2;

public class w1_2 {
    public static void g(w1_2 target, boolean flag, Void first, Void second) {
    }

    public static void j(w1_2 target) {
    }

    public static void a(w1_2 target, String value) {
    }

    public static void d(g_2 adView, Runnable step) {
    }

}
